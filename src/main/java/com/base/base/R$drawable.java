/*
 * Holds integer ids of drawable resources. Code turns them into Drawable objects through
 * getDrawable, or hands them to setters such as setImageResource. The values rise with the names'
 * alphabetical order and are inlined wherever they are used.
 */
package com.base.base;

public final class R$drawable {
    public static final int back = 2131230857;
    public static final int base_im_border = 2131230858;
    public static final int bg_empty = 2131230860;
    public static final int bg_msg_num = 2131230862;
    public static final int custom_cursor_drawable = 2131230877;
    public static final int dashed_stroke = 2131230878;
    public static final int folder_grid_border = 2131230890;
    public static final int gallery_album_overlay = 2131230891;
    public static final int gray_im_border = 2131230893;
    public static final int gray_im_border_2 = 2131230894;
    public static final int green_im_border = 2131230895;
    public static final int ic_camera = 2131230909;
    public static final int ic_deselect_all = 2131230912;
    public static final int ic_launcher_background = 2131230915;
    public static final int ic_launcher_foreground = 2131230916;
    public static final int ic_play_icon = 2131230924;
    public static final int ic_select_all = 2131230926;
    /**
     * icon_file_doc through icon_file_xls are consecutive, 2131230928 to 2131230932, but that run
     * follows only from name order. Pick each id by its field and never by adding an offset to a
     * neighbour, because adding a resource renumbers the ones after it.
     */
    public static final int icon_file_doc = 2131230928;
    public static final int icon_file_pdf = 2131230929;
    public static final int icon_file_ppt = 2131230930;
    public static final int icon_file_unknown = 2131230931;
    public static final int icon_file_xls = 2131230932;
    public static final int image_placeholder = 2131230934;
    public static final int shape_msg = 2131231099;
    public static final int shape_notify_point = 2131231100;
    public static final int shape_unread = 2131231101;
    /**
     * The four sticker_ ids are likewise consecutive, 2131231109 to 2131231112, and the same rule
     * against deriving one from another applies.
     */
    public static final int sticker_ic_close_white_18dp = 2131231109;
    public static final int sticker_ic_flip_white_18dp = 2131231110;
    public static final int sticker_ic_more_white_18dp = 2131231111;
    public static final int sticker_ic_scale_white_18dp = 2131231112;
    public static final int tab_gray = 2131231116;
    public static final int tab_white = 2131231117;

    public R$drawable() {
    }
}
