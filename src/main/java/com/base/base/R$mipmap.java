/*
 * Holds integer ids of mipmap resources, images stored per screen density and loaded like
 * drawables through getDrawable or setImageResource. The platform chooses the density variant at
 * load time. Values rise with the alphabetical order of the names, from ic_add to test, and each
 * is inlined into the classes that use it.
 */
package com.base.base;

public final class R$mipmap {
    public static final int ic_add = 2131623940;
    public static final int ic_add_newim = 2131623941;
    public static final int ic_back_2 = 2131623942;
    public static final int ic_back_black = 2131623943;
    public static final int ic_back_close = 2131623944;
    public static final int ic_color_ept = 2131623945;
    public static final int ic_complete_ps = 2131623946;
    public static final int ic_complete_sign = 2131623947;
    public static final int ic_defult_im = 2131623949;
    public static final int ic_delete_sign = 2131623950;
    public static final int ic_doc_mask_loading = 2131623951;
    public static final int ic_down = 2131623952;
    public static final int ic_edit_im = 2131623953;
    public static final int ic_file_m = 2131623955;
    public static final int ic_file_select_wx = 2131623956;
    public static final int ic_fix_delete = 2131623957;
    /**
     * ic_fix_remove and ic_fix_remove_sel, like ic_hdr_close and ic_hdr_open, are separate ids.
     * Code that shows one or the other must choose the field itself, because nothing in the values
     * links them.
     */
    public static final int ic_fix_duibi = 2131623958;
    public static final int ic_fix_left = 2131623959;
    public static final int ic_fix_remove = 2131623960;
    public static final int ic_fix_remove_sel = 2131623961;
    public static final int ic_fix_right = 2131623962;
    public static final int ic_fix_tool_all = 2131623963;
    public static final int ic_fix_tool_auto = 2131623964;
    public static final int ic_fix_tool_caijian = 2131623965;
    public static final int ic_fix_tool_rep = 2131623966;
    public static final int ic_fix_tool_roate = 2131623967;
    public static final int ic_fix_tool_roate_left = 2131623968;
    public static final int ic_fix_tool_roate_right = 2131623969;
    public static final int ic_fix_tool_sign = 2131623970;
    public static final int ic_fix_tool_tq = 2131623971;
    public static final int ic_focus = 2131623972;
    public static final int ic_folder = 2131623973;
    public static final int ic_folder_add = 2131623974;
    public static final int ic_folder_doc_count = 2131623975;
    public static final int ic_folder_grid_more = 2131623976;
    public static final int ic_folder_list_type = 2131623977;
    public static final int ic_folder_list_type2 = 2131623978;
    public static final int ic_folder_not_empty = 2131623979;
    public static final int ic_folder_select_more = 2131623980;
    public static final int ic_folder_type_close = 2131623981;
    public static final int ic_hdr_close = 2131623982;
    public static final int ic_hdr_open = 2131623983;
    /**
     * Numbered variants such as ic_home_add_file and ic_home_add_file2, or ic_home_scan_doc
     * through ic_home_scan_doc3, are each their own image id. The digit is part of the name, not
     * an index.
     */
    public static final int ic_home_add_file = 2131623984;
    public static final int ic_home_add_file2 = 2131623985;
    public static final int ic_home_item_more = 2131623986;
    public static final int ic_home_new_folder = 2131623987;
    public static final int ic_home_scan = 2131623988;
    public static final int ic_home_scan_doc = 2131623989;
    public static final int ic_home_scan_doc2 = 2131623990;
    public static final int ic_home_scan_doc3 = 2131623991;
    public static final int ic_home_scan_seal = 2131623992;
    public static final int ic_home_scan_seal2 = 2131623993;
    public static final int ic_im_item_delete = 2131623994;
    public static final int ic_image_seal = 2131623995;
    public static final int ic_img_text_add = 2131623996;
    public static final int ic_launcher = 2131623997;
    public static final int ic_mi_rotate = 2131623998;
    public static final int ic_more_sys = 2131623999;
    public static final int ic_more_wx = 2131624000;
    public static final int ic_page_size = 2131624001;
    public static final int ic_pain_bg = 2131624002;
    public static final int ic_pk_grid = 2131624003;
    public static final int ic_pk_line = 2131624004;
    public static final int ic_pop_close = 2131624005;
    public static final int ic_pop_item_add = 2131624006;
    public static final int ic_re_camera = 2131624007;
    public static final int ic_red_delete = 2131624008;
    public static final int ic_right = 2131624009;
    public static final int ic_save_pdf = 2131624010;
    public static final int ic_scan_back = 2131624011;
    public static final int ic_scan_close = 2131624012;
    /**
     * ic_scan_flash_close (2131624013) and ic_scan_flash_open (2131624014) differ by one. Even so,
     * adding one to an id is no stable way to switch images, because a new resource sorting
     * between them renumbers the later one.
     */
    public static final int ic_scan_flash_close = 2131624013;
    public static final int ic_scan_flash_open = 2131624014;
    public static final int ic_scan_image = 2131624015;
    public static final int ic_scan_seal = 2131624016;
    public static final int ic_scan_take_photo = 2131624017;
    public static final int ic_seal_roate = 2131624018;
    public static final int ic_seal_sure = 2131624019;
    public static final int ic_select_copy = 2131624020;
    public static final int ic_select_delete = 2131624021;
    public static final int ic_select_in = 2131624022;
    public static final int ic_select_move = 2131624023;
    public static final int ic_select_rename = 2131624024;
    public static final int ic_select_share = 2131624025;
    public static final int ic_select_un = 2131624026;
    public static final int ic_sign_image_add = 2131624027;
    public static final int ic_sign_tag = 2131624028;
    public static final int ic_to_sign = 2131624029;
    public static final int ic_to_sign_detail = 2131624030;
    public static final int ic_to_stamp = 2131624031;
    /**
     * ic_type_excl, ic_type_image, ic_type_pdf and ic_type_word form one naming set, separate from
     * the icon_file_ drawables. Both sets are image ids, but they point at different resources.
     */
    public static final int ic_type_excl = 2131624032;
    public static final int ic_type_image = 2131624033;
    public static final int ic_type_pdf = 2131624034;
    public static final int ic_type_word = 2131624035;
    public static final int ic_wx = 2131624042;
    /**
     * The six tab ids pair a _nor and a _sel field for each tab number, in the order tab1_nor,
     * tab1_sel, tab2_nor and so on, up to 2131624080. The pairing exists only in the names.
     */
    public static final int tab1_nor = 2131624075;
    public static final int tab1_sel = 2131624076;
    public static final int tab2_nor = 2131624077;
    public static final int tab2_sel = 2131624078;
    public static final int tab3_nor = 2131624079;
    public static final int tab3_sel = 2131624080;
    public static final int test = 2131624081;

    /**
     * All fields are static, so an instance here holds no state.
     */
    public R$mipmap() {
    }
}
