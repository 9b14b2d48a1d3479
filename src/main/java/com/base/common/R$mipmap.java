/*
 * Holds mipmap resource IDs, with the type byte 0x0e under the package byte 0x7f. A mipmap ID goes
 * to the same drawable lookups as a drawable ID, such as Context.getDrawable.
 */
package com.base.common;

/**
 * Fields are compile-time constants, so callers hold copies of these values and see a change only
 * after recompiling.
 */
public final class R$mipmap {
    /**
     * The a_ names sort first and take the lowest entries: 0x0000 for a_ic_back_close and 0x0001
     * for a_vip_pop_close.
     */
    public static final int a_ic_back_close = 0x7f0e0000;
    public static final int a_vip_pop_close = 0x7f0e0001;
    public static final int back_icon = 0x7f0e0002;
    public static final int bg_vip = 0x7f0e0003;
    public static final int ic_def_kefu = 0x7f0e000c;
    public static final int ic_empty = 0x7f0e0012;
    /**
     * This ic_launcher, 0x7f0e003d, is distinct from R$drawable.ic_launcher, 0x7f0800c2; both load
     * through drawable lookups but from different type tables, so swapping them loads a different
     * resource.
     */
    public static final int ic_launcher = 0x7f0e003d;
    public static final int ic_user_msg = 0x7f0e0064;
    public static final int ic_user_set = 0x7f0e0065;
    /**
     * ic_vip_good1 to ic_vip_good4 hold consecutive entries 0x0066 to 0x0069, so here the digit
     * order matches the ID order.
     */
    public static final int ic_vip_good1 = 0x7f0e0066;
    public static final int ic_vip_good2 = 0x7f0e0067;
    public static final int ic_vip_good3 = 0x7f0e0068;
    public static final int ic_vip_good4 = 0x7f0e0069;
    public static final int icon_check_policy_nor = 0x7f0e006b;
    public static final int icon_check_policy_sel = 0x7f0e006c;
    public static final int icon_close_login = 0x7f0e006d;
    public static final int icon_login_full_bg = 0x7f0e006e;
    public static final int icon_pay_way_nor = 0x7f0e006f;
    public static final int icon_pay_way_sel = 0x7f0e0070;
    public static final int icon_set_about_us = 0x7f0e0071;
    public static final int icon_set_notice = 0x7f0e0072;
    public static final int icon_set_policy_sdk_list = 0x7f0e0073;
    public static final int icon_set_privacy_policy = 0x7f0e0074;
    public static final int icon_set_report = 0x7f0e0075;
    public static final int icon_set_user_agreement = 0x7f0e0076;
    public static final int icon_set_user_info_coll = 0x7f0e0077;
    public static final int icon_vip_alipay = 0x7f0e0078;
    public static final int icon_vip_tag = 0x7f0e0079;
    public static final int icon_vip_wechat = 0x7f0e007a;
    public static final int login_btn_account = 0x7f0e007d;
    public static final int login_btn_huawei = 0x7f0e007e;
    public static final int login_btn_normal = 0x7f0e007f;
    public static final int login_btn_press = 0x7f0e0080;
    public static final int login_btn_unable = 0x7f0e0081;
    public static final int login_btn_wechat = 0x7f0e0082;
    public static final int login_checkbox_nor = 0x7f0e0083;
    public static final int login_default_head = 0x7f0e0084;
    public static final int login_icon_account = 0x7f0e0085;
    public static final int login_icon_password = 0x7f0e0086;
    /**
     * login_password_hide and login_password_show are adjacent entries, 0x0087 and 0x0088, ordered
     * by the letters h and s.
     */
    public static final int login_password_hide = 0x7f0e0087;
    public static final int login_password_show = 0x7f0e0088;
    public static final int loginbg = 0x7f0e0089;
    public static final int personal_user_pic_1 = 0x7f0e008a;
    public static final int topbar_back_ic = 0x7f0e0092;
}
