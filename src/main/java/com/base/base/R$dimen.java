/*
 * Ids of dimension resources. getDimensionPixelSize and related Resources calls turn each one into
 * pixels for the screen density.
 */
package com.base.base;

public final class R$dimen {
    public static final int dp_0 = 2131165466;
    public static final int dp_15 = 2131165467;
    public static final int dp_28 = 2131165468;
    public static final int dp_5 = 2131165469;
    public static final int file_icon_height = 2131165473;
    public static final int file_icon_width = 2131165474;
    public static final int file_item_checkbox_size = 2131165475;
    public static final int file_name_textSize = 2131165476;

    public R$dimen() {
    }
}
