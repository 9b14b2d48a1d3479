/*
 * Holds view ID constants, each with the type byte 0x09 under the package byte 0x7f. A layout tags
 * a view with one of these IDs, and code finds that view by passing the same int to findViewById.
 * That lookup searches only the view tree it is called on, so it returns null when the current
 * tree has no view with that ID.
 */
package com.base.common;

/**
 * Every field is a compile-time constant, so it can serve as a case label in a switch over
 * View.getId(), and its value is copied into callers at compile time.
 */
public final class R$id {
    public static final int account_ed = 0x7f09005f;
    public static final int account_im = 0x7f090060;
    /**
     * action (0x7f090061) and action_register (0x7f090078) are separate IDs; the shared prefix
     * creates no link between them.
     */
    public static final int action = 0x7f090061;
    public static final int action_register = 0x7f090078;
    public static final int app_ll = 0x7f09008e;
    public static final int app_logo = 0x7f09008f;
    public static final int bottom_ll = 0x7f0900c6;
    public static final int bottom_rl = 0x7f0900c8;
    public static final int btn_close = 0x7f0900dc;
    public static final int buyNow = 0x7f0900e0;
    public static final int cancel = 0x7f0900f3;
    public static final int close_action = 0x7f090110;
    public static final int close_login = 0x7f090112;
    /**
     * container, container_icon and container_other hold distinct entries (0x0121, 0x0122,
     * 0x0123), so findViewById never matches one of them through another.
     */
    public static final int container = 0x7f090121;
    public static final int container_icon = 0x7f090122;
    public static final int container_other = 0x7f090123;
    public static final int content_tv = 0x7f090128;
    public static final int discounted_price = 0x7f090155;
    public static final int ed_msg = 0x7f09016d;
    public static final int ed_phone = 0x7f09016e;
    public static final int fly_container = 0x7f0901a6;
    public static final int goods_describe = 0x7f0901bf;
    public static final int goods_name = 0x7f0901c0;
    public static final int huawei_login = 0x7f0901e2;
    public static final int icon_im = 0x7f0901f2;
    /**
     * icon_vip_tag here (0x7f0901f3) and the mipmap icon_vip_tag (0x7f0e0079) share a name but not
     * a value; passing the mipmap one to findViewById would not find a view tagged with this one.
     */
    public static final int icon_vip_tag = 0x7f0901f3;
    public static final int image = 0x7f0901f9;
    public static final int item = 0x7f090209;
    public static final int iv_empty = 0x7f09021a;
    public static final int jump_bt = 0x7f090226;
    public static final int kefu_no = 0x7f090227;
    public static final int load_view = 0x7f090244;
    public static final int login_btn_huawei = 0x7f09024b;
    public static final int login_ll = 0x7f09024c;
    public static final int login_out = 0x7f09024d;
    public static final int login_password = 0x7f09024e;
    public static final int login_password_two = 0x7f09024f;
    public static final int login_policy_agree = 0x7f090250;
    public static final int mediaPicker_btn = 0x7f090283;
    public static final int mediaPicker_progress = 0x7f090284;
    public static final int mediaPicker_tip = 0x7f090285;
    public static final int mediaPicker_tip1 = 0x7f090286;
    public static final int middle_ll = 0x7f09028b;
    public static final int more_login = 0x7f090299;
    public static final int msg_tv = 0x7f09029c;
    public static final int negtive = 0x7f0902bf;
    public static final int normal_login = 0x7f0902c9;
    public static final int notice_content = 0x7f0902cb;
    public static final int notice_title = 0x7f0902cc;
    public static final int notice_vip_type = 0x7f0902cd;
    public static final int open_but_tv = 0x7f0902d5;
    public static final int other_login_ll = 0x7f0902e8;
    /**
     * pass_im2 (0x7f0902fa) directly follows pass_im (0x7f0902f9) because a name that is a prefix
     * of another sorts first.
     */
    public static final int pass_im = 0x7f0902f9;
    public static final int pass_im2 = 0x7f0902fa;
    public static final int perm_recy = 0x7f090302;
    public static final int phone_login = 0x7f090304;
    public static final int phone_num = 0x7f090305;
    public static final int positive = 0x7f090315;
    public static final int price = 0x7f090319;
    public static final int privacy_tv = 0x7f09031a;
    public static final int radiopayway = 0x7f090334;
    public static final int rbAlipay = 0x7f090336;
    public static final int rbWechat = 0x7f090337;
    public static final int recy = 0x7f09033b;
    public static final int recy2 = 0x7f09033c;
    public static final int rel_price = 0x7f090340;
    public static final int sc_content = 0x7f090361;
    public static final int select_price = 0x7f09037f;
    public static final int splash_container = 0x7f0903a3;
    public static final int switchBtn = 0x7f0903d4;
    /**
     * title, title_tv and tv_title are three unrelated IDs (entries 0x03ff, 0x0407 and 0x047f); a
     * view tagged with one is not found through the others.
     */
    public static final int title = 0x7f0903ff;
    public static final int title_tv = 0x7f090407;
    public static final int titlebar = 0x7f090408;
    public static final int to_account_login = 0x7f090409;
    public static final int to_kefu = 0x7f090418;
    public static final int to_pay_action = 0x7f09041d;
    public static final int to_register_tv = 0x7f090420;
    public static final int to_report = 0x7f090422;
    public static final int to_user_set = 0x7f090429;
    public static final int to_vip_center = 0x7f09042a;
    public static final int to_wx_login = 0x7f09042c;
    /**
     * tvTitle2 (0x7f090455) comes before tv_message_message (0x7f09046e) because the capital T
     * sorts before the underscore in the name comparison.
     */
    public static final int tvTitle2 = 0x7f090455;
    public static final int tv_message_message = 0x7f09046e;
    public static final int tv_permission_description_message = 0x7f090473;
    public static final int tv_tip = 0x7f09047d;
    public static final int tv_title = 0x7f09047f;
    public static final int unregister = 0x7f090494;
    public static final int user_info_rl = 0x7f090498;
    public static final int user_logo_im = 0x7f090499;
    public static final int user_name = 0x7f09049a;
    public static final int user_vip = 0x7f09049b;
    public static final int username_tv = 0x7f09049c;
    public static final int version = 0x7f0904a1;
    public static final int vip_center = 0x7f0904b3;
    public static final int vip_good_bg = 0x7f0904b4;
    public static final int vip_good_im = 0x7f0904b5;
    public static final int vip_goods_rcy = 0x7f0904b6;
    public static final int vip_time_tv = 0x7f0904b7;
    public static final int webView = 0x7f0904bc;
    public static final int wx_login = 0x7f0904c6;
}
