/*
 * Holds layout resource IDs, with the type byte 0x0c under the package byte 0x7f. These are what
 * Activity.setContentView and LayoutInflater.inflate take to build a view tree. The view IDs used
 * inside those trees live in R$id, not here.
 */
package com.base.common;

/**
 * Values are compile-time constants copied into callers at compile time, so a layout ID read here
 * must match the resource table built with the app, or inflation throws
 * Resources.NotFoundException.
 */
public final class R$layout {
    /**
     * Names starting with a_ sort ahead of the rest, so a_activity_about takes the lowest entry in
     * this class, 0x0011.
     */
    public static final int a_activity_about = 0x7f0c0011;
    public static final int a_activity_huawei_login = 0x7f0c0012;
    public static final int a_activity_launch = 0x7f0c0013;
    public static final int a_activity_privacy = 0x7f0c0014;
    public static final int a_activity_report = 0x7f0c0015;
    public static final int a_activity_vip_center = 0x7f0c0016;
    public static final int a_activity_welcome = 0x7f0c0017;
    public static final int a_frag_mine = 0x7f0c0018;
    public static final int a_item_goods = 0x7f0c0019;
    public static final int a_item_mine = 0x7f0c001a;
    public static final int a_item_vip_perm = 0x7f0c001b;
    public static final int a_pop_dangerous_notice = 0x7f0c001c;
    public static final int a_pop_full_login = 0x7f0c001d;
    public static final int a_pop_full_register = 0x7f0c001e;
    public static final int a_pop_kefu = 0x7f0c001f;
    public static final int a_pop_permission_notice = 0x7f0c0020;
    public static final int a_pop_privacy = 0x7f0c0021;
    public static final int a_pop_privacy_notice = 0x7f0c0022;
    public static final int a_pop_vip_center = 0x7f0c0023;
    public static final int authsdk_widget_custom_layout = 0x7f0c005a;
    public static final int custom_land_dialog = 0x7f0c0062;
    public static final int custom_port_dialog_action_bar = 0x7f0c0063;
    public static final int custom_switch_other = 0x7f0c0064;
    public static final int dialog_login_full = 0x7f0c0074;
    public static final int dialog_login_small = 0x7f0c0075;
    public static final int dialog_privacy = 0x7f0c0076;
    public static final int item_file_empty = 0x7f0c008a;
    public static final int item_file_empty_permission = 0x7f0c008b;
    public static final int media_picker_loading_view = 0x7f0c00ba;
    public static final int message_dialog = 0x7f0c00bb;
    public static final int permission_description_popup = 0x7f0c00f0;
    /**
     * The vip_ names come last in string order, ending with vip_frag_mine at entry 0x012d.
     */
    public static final int vip_activity_kefu = 0x7f0c0128;
    public static final int vip_activity_login = 0x7f0c0129;
    public static final int vip_activity_pay = 0x7f0c012a;
    public static final int vip_activity_register = 0x7f0c012b;
    public static final int vip_activity_userinfo = 0x7f0c012c;
    public static final int vip_frag_mine = 0x7f0c012d;
}
