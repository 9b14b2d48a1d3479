/*
 * Maps color resource names to integer ids, which Resources or ContextCompat lookups turn into
 * actual ARGB values for the current configuration at run time.
 */
package com.base.base;

public final class R$color {
    /**
     * These are resource ids, not colors. Passing one straight to a setter that expects a color
     * int paints the id's number as ARGB, so resolve it first. Suffixes such as ff0000 or 02B798
     * are only names, and the shown code does not fix the color each one resolves to.
     */
    public static final int bbl_999999 = 2131099689;
    public static final int bbl_ff0000 = 2131099690;
    public static final int bg_gray = 2131099691;
    public static final int black = 2131099692;
    public static final int checkbox_color = 2131099733;
    public static final int checkbox_unchecked_color = 2131099734;
    public static final int colorAccent = 2131099735;
    public static final int colorPrimary = 2131099736;
    public static final int colorPrimaryDark = 2131099738;
    public static final int color_02B798 = 2131099739;
    public static final int color_2B2B2D = 2131099740;
    public static final int color_E8E6E6 = 2131099741;
    public static final int color_FBF9F9 = 2131099743;
    public static final int color_line_e0e0e0 = 2131099744;
    public static final int color_main_bot_in = 2131099745;
    public static final int color_main_bot_un = 2131099746;
    public static final int default_shadow_color = 2131099771;
    public static final int default_shadowback_color = 2131099772;
    public static final int purple_200 = 2131100530;
    public static final int purple_500 = 2131100531;
    public static final int purple_700 = 2131100532;
    public static final int row_active = 2131100538;
    public static final int search_icon_color = 2131100539;
    public static final int teal_200 = 2131100560;
    public static final int teal_700 = 2131100561;
    public static final int transparent_black = 2131100571;
    public static final int white = 2131100582;

    public R$color() {
    }
}
