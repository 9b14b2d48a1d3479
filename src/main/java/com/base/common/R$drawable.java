/*
 * Holds drawable resource IDs, with the type byte 0x08 under the package byte 0x7f, and the IDs
 * rise in the same order as the names.
 */
package com.base.common;

public final class R$drawable {
    public static final int a = 0x7f080029;
    public static final int alipay = 0x7f080079;
    public static final int b = 0x7f080088;
    public static final int bg_dialog = 0x7f08008b;
    public static final int bg_home = 0x7f08008d;
    public static final int bg_vip_red = 0x7f08008f;
    public static final int checkbox_pay_agreement = 0x7f08009a;
    public static final int checkbox_pay_way = 0x7f08009b;
    public static final int checked = 0x7f08009c;
    public static final int gray_border = 0x7f0800ac;
    /**
     * ic_launcher here is 0x7f0800c2, a different ID from the mipmap ic_launcher 0x7f0e003d,
     * because the type byte differs; the name alone does not pick the resource.
     */
    public static final int ic_launcher = 0x7f0800c2;
    public static final int icon_close = 0x7f0800cf;
    public static final int icon_login_v_loading = 0x7f0800d5;
    public static final int login_btn_bg = 0x7f0800d9;
    public static final int permission_description_popup_bg = 0x7f080135;
    public static final int red_border = 0x7f08017a;
    public static final int sina = 0x7f08017e;
    public static final int taobao = 0x7f08018e;
    public static final int unchecked = 0x7f0801b8;
}
