/*
 * Holds integer ids of layout resources, each passed to setContentView or LayoutInflater.inflate
 * to build a view tree from XML. Names begin with activity_, frag_, fragment_, item_, layout_ or
 * pop_, with empty_text as the exception. The prefix is only a naming habit, and nothing shown
 * ties a layout to a particular class. As inlined constants, a changed value reaches a caller only
 * when that caller is compiled again.
 */
package com.base.base;

public final class R$layout {
    public static final int activity_add_file_from_wx = 2131492928;
    public static final int activity_create_sign = 2131492929;
    public static final int activity_doc_fix = 2131492930;
    public static final int activity_file_picker = 2131492932;
    public static final int activity_fix_crop = 2131492933;
    public static final int activity_folder_detail = 2131492934;
    public static final int activity_image_beautify = 2131492935;
    public static final int activity_image_edit = 2131492936;
    public static final int activity_image_move_copy = 2131492937;
    public static final int activity_image_preview = 2131492938;
    public static final int activity_main = 2131492939;
    public static final int activity_media_details = 2131492940;
    public static final int activity_move_copy = 2131492941;
    public static final int activity_pk_files = 2131492942;
    public static final int activity_scan = 2131492943;
    public static final int activity_scan_fix = 2131492944;
    public static final int activity_seal_modify = 2131492945;
    public static final int activity_select_manager = 2131492946;
    public static final int activity_sign = 2131492947;
    public static final int activity_sign_detail = 2131492948;
    public static final int activity_sign_preview = 2131492949;
    public static final int activity_sign_seal_manager = 2131492950;
    /**
     * empty_text sits between the activity_ and frag_ values simply because ordering follows the
     * names.
     */
    public static final int empty_text = 2131492983;
    public static final int frag_doc = 2131492984;
    public static final int frag_doc_picker = 2131492985;
    public static final int frag_folder = 2131492986;
    public static final int frag_home = 2131492987;
    public static final int frag_seal_image = 2131492988;
    public static final int frag_sign_image = 2131492989;
    public static final int frag_sign_seal_image = 2131492990;
    public static final int frag_test = 2131492991;
    public static final int fragment_media_folder_picker = 2131492992;
    public static final int fragment_media_picker = 2131492993;
    public static final int fragment_photo_picker = 2131492994;
    /**
     * When a layout is inflated as a RecyclerView row, inflate(id, parent, false) applies the
     * parent's layout parameters without attaching the row. Passing true attaches the row
     * immediately and returns the parent instead of the row.
     */
    public static final int item_bottom_bar = 2131492999;
    public static final int item_crop = 2131493000;
    public static final int item_doc_layout = 2131493001;
    public static final int item_fix_camera = 2131493004;
    public static final int item_fix_cv = 2131493005;
    public static final int item_fix_tool = 2131493006;
    public static final int item_folder = 2131493007;
    public static final int item_folder_file = 2131493008;
    public static final int item_folder_grid = 2131493009;
    public static final int item_home = 2131493010;
    public static final int item_home_top = 2131493011;
    public static final int item_im_move_copy = 2131493012;
    public static final int item_paint_tool = 2131493013;
    public static final int item_pop_color_matrix = 2131493014;
    public static final int item_pop_text_select = 2131493015;
    public static final int item_pre_image = 2131493016;
    public static final int item_scan_fix = 2131493017;
    public static final int item_scan_type = 2131493018;
    public static final int item_sign_seal = 2131493019;
    public static final int layout_seal_empty = 2131493020;
    public static final int layout_sign_empty = 2131493021;
    /**
     * The pop_ ids run from 2131493105 to 2131493118 in name order. Like every id here, take each
     * one by its field rather than computing it from a neighbour.
     */
    public static final int pop_color_matrix = 2131493105;
    public static final int pop_create_step_select = 2131493106;
    public static final int pop_delete_notice = 2131493107;
    public static final int pop_down_to_phone_notice = 2131493108;
    public static final int pop_folder_detail_more = 2131493109;
    public static final int pop_folder_more = 2131493110;
    public static final int pop_new_folder = 2131493111;
    public static final int pop_paint_tool = 2131493112;
    public static final int pop_rename = 2131493113;
    public static final int pop_save_files = 2131493114;
    public static final int pop_save_notice = 2131493115;
    public static final int pop_sign_from_select = 2131493116;
    public static final int pop_sign_step_select = 2131493117;
    public static final int pop_sign_text_select = 2131493118;

    public R$layout() {
    }
}
