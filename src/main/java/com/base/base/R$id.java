/*
 * Holds integer ids that name views and other items declared in resources. Code passes them to
 * findViewById, or compares them with View.getId in a click handler, to tell elements apart. The
 * values rise strictly with the alphabetical order of the names, so no two fields share a value.
 * Several layouts can use the same id. findViewById returns the first matching view in the tree it
 * searches, or null when no view carries that id.
 */
package com.base.base;

public final class R$id {
    /**
     * action_cancel (2131296365) and cancel_action (2131296500) are separate fields with separate
     * values. A check against the wrong one never matches.
     */
    public static final int action_cancel = 2131296365;
    public static final int action_sure = 2131296377;
    public static final int ad_container = 2131296383;
    public static final int add_image = 2131296385;
    public static final int add_ll = 2131296386;
    public static final int appbar_layout = 2131296400;
    public static final int back_take_photo = 2131296433;
    public static final int base_im_rl = 2131296435;
    public static final int base_info_ll = 2131296436;
    public static final int bottom = 2131296444;
    public static final int bottom_delete = 2131296446;
    public static final int bottom_fun_rl = 2131296452;
    public static final int bottom_ll = 2131296454;
    public static final int bottom_rl = 2131296456;
    public static final int bottom_shape_rl = 2131296457;
    public static final int bottombarlayout = 2131296462;
    public static final int camera_view = 2131296498;
    public static final int cancel_action = 2131296500;
    public static final int center_vertical = 2131296510;
    public static final int change_show = 2131296514;
    public static final int checkbox = 2131296516;
    public static final int close = 2131296527;
    public static final int close_im = 2131296529;
    public static final int color_recy = 2131296534;
    public static final int complete_action = 2131296535;
    public static final int complete_crop = 2131296536;
    /**
     * complete_action, complete_crop, complete_scan and complete_sign are consecutive, 2131296535
     * to 2131296538, only because of name order. Computing one from another breaks as soon as a
     * resource whose name sorts between them is added.
     */
    public static final int complete_scan = 2131296537;
    public static final int complete_sign = 2131296538;
    public static final int container_pc = 2131296548;
    public static final int content_tv = 2131296552;
    public static final int crop_tool_rcy = 2131296562;
    /**
     * crop_view and cropimageview are distinct ids, as are recy, recyclerview and the many fields
     * ending in _rcy. Each one must match the id in the layout being searched, or the lookup
     * returns null.
     */
    public static final int crop_view = 2131296563;
    public static final int cropimageview = 2131296564;
    public static final int cv_rcy = 2131296569;
    public static final int delete_im = 2131296579;
    public static final int empty_view = 2131296630;
    public static final int f_title = 2131296647;
    public static final int file_iv = 2131296650;
    public static final int file_name_tv = 2131296651;
    public static final int file_size_tv = 2131296652;
    public static final int file_type_tv = 2131296653;
    public static final int filem_ll = 2131296654;
    public static final int fix_duibi = 2131296668;
    public static final int fix_next = 2131296669;
    public static final int fix_tool_rcy = 2131296670;
    public static final int fix_up = 2131296671;
    public static final int flash_im = 2131296674;
    public static final int folder_ic = 2131296681;
    public static final int folder_name_ed = 2131296683;
    public static final int folder_rcy = 2131296684;
    public static final int fromBottom = 2131296689;
    public static final int gallery_view = 2131296694;
    public static final int hdr_im = 2131296725;
    public static final int ic_folder_doc_count = 2131296750;
    public static final int ic_tag_im = 2131296751;
    public static final int im_rl = 2131296759;
    public static final int im_to_add = 2131296760;
    public static final int image = 2131296761;
    public static final int images_rcy = 2131296762;
    public static final int index_tv = 2131296770;
    public static final int item = 2131296777;
    public static final int item_im = 2131296778;
    public static final int item_image = 2131296779;
    public static final int item_more = 2131296781;
    public static final int item_rl = 2131296782;
    public static final int iv_icon = 2131296795;
    public static final int line_rl = 2131296818;
    public static final int list_select_more = 2131296822;
    public static final int list_type_im = 2131296823;
    public static final int load_view = 2131296836;
    /**
     * The seven mask_ ids run from 2131296852 to 2131296858 with no gap. As with the other runs
     * here, take each from its field rather than from arithmetic on a neighbour.
     */
    public static final int mask_copy = 2131296852;
    public static final int mask_delete = 2131296853;
    public static final int mask_move = 2131296854;
    public static final int mask_p = 2131296855;
    public static final int mask_rl = 2131296856;
    public static final int mask_rn = 2131296857;
    public static final int mask_share = 2131296858;
    /**
     * match_parent, wrap_content, none, top, bottom and center_vertical are plain ids here. Their
     * large positive values are unrelated to ViewGroup.LayoutParams.MATCH_PARENT (-1) and
     * WRAP_CONTENT (-2), so they cannot stand in for those sizes.
     */
    public static final int match_parent = 2131296861;
    public static final int more_page = 2131296922;
    public static final int name = 2131296951;
    public static final int none = 2131296967;
    public static final int pager_model = 2131297008;
    public static final int pages_tv = 2131297009;
    public static final int paintView = 2131297010;
    public static final int paint_tool = 2131297011;
    public static final int pdfView = 2131297023;
    /**
     * pkviewPager, viewPager, view_pager, viewpager, viewpagertab and wx_view_pager are six
     * different ids (2131297034, 2131297447, 2131297449, 2131297455, 2131297456, 2131297479). A
     * lookup with one of them finds nothing in a layout that declares another.
     */
    public static final int pkviewPager = 2131297034;
    public static final int popIn = 2131297042;
    public static final int progress_bar = 2131297053;
    public static final int progress_recy = 2131297057;
    public static final int record_rcy = 2131297080;
    public static final int recy = 2131297083;
    public static final int recyclerview = 2131297087;
    public static final int remove_bottom_rl = 2131297089;
    public static final int reset_but = 2131297091;
    public static final int right_tv = 2131297098;
    public static final int scan_close = 2131297123;
    public static final int scan_image = 2131297124;
    public static final int scrollView = 2131297129;
    public static final int seal_mask = 2131297131;
    public static final int seal_roate = 2131297132;
    public static final int seekbar = 2131297147;
    public static final int select_im = 2131297150;
    public static final int select_rl = 2131297152;
    public static final int select_tag = 2131297153;
    public static final int select_view = 2131297154;
    public static final int sign_tag_im = 2131297164;
    public static final int single_page = 2131297168;
    public static final int size_bar = 2131297169;
    public static final int size_tv = 2131297170;
    public static final int small_im_label = 2131297174;
    public static final int space = 2131297183;
    public static final int sticker_view = 2131297217;
    public static final int sure_but = 2131297228;
    public static final int tabs = 2131297239;
    public static final int take_photo = 2131297255;
    public static final int text_recy = 2131297267;
    public static final int time_tv = 2131297278;
    public static final int title = 2131297279;
    public static final int title_ll = 2131297283;
    public static final int title_rl = 2131297284;
    public static final int title_top = 2131297286;
    public static final int titlebar = 2131297288;
    /**
     * Each field is a compile-time constant, and all values here are distinct. That lets the to_
     * ids, 2131297290 to 2131297323, serve as case labels in a switch over View.getId, since a
     * switch needs constant labels that do not repeat.
     */
    public static final int to_action = 2131297290;
    public static final int to_add = 2131297291;
    public static final int to_all_docs = 2131297292;
    public static final int to_back = 2131297293;
    public static final int to_complete = 2131297294;
    public static final int to_copy = 2131297295;
    public static final int to_create = 2131297296;
    public static final int to_create_folder = 2131297297;
    public static final int to_delete = 2131297298;
    public static final int to_detail = 2131297299;
    public static final int to_down = 2131297300;
    public static final int to_down_photo = 2131297301;
    public static final int to_edit = 2131297302;
    public static final int to_fix_scan = 2131297303;
    public static final int to_move = 2131297305;
    public static final int to_new_folder = 2131297306;
    public static final int to_open_p = 2131297307;
    public static final int to_p_all = 2131297308;
    public static final int to_phone_doc = 2131297310;
    public static final int to_pk = 2131297311;
    public static final int to_rename = 2131297313;
    public static final int to_save_pdf = 2131297315;
    public static final int to_scan = 2131297316;
    public static final int to_scan_step = 2131297317;
    public static final int to_select_step = 2131297318;
    public static final int to_share = 2131297319;
    public static final int to_sign = 2131297320;
    public static final int to_wx_doc = 2131297323;
    public static final int tool_ll = 2131297329;
    public static final int tool_rl = 2131297330;
    public static final int toolbar = 2131297331;
    public static final int top = 2131297332;
    public static final int top_rcy = 2131297335;
    public static final int top_rl = 2131297336;
    /**
     * tv_msg, tv_num, tv_point, tv_text and tv_unred_num are five distinct ids, and tv_unred_num
     * must be written with that exact spelling.
     */
    public static final int tv_msg = 2131297391;
    public static final int tv_num = 2131297392;
    public static final int tv_point = 2131297397;
    public static final int tv_text = 2131297403;
    public static final int tv_unred_num = 2131297409;
    public static final int update_time = 2131297430;
    public static final int viewPager = 2131297447;
    public static final int view_pager = 2131297449;
    public static final int viewpager = 2131297455;
    public static final int viewpagertab = 2131297456;
    public static final int waveLine = 2131297467;
    public static final int wrap_content = 2131297474;
    public static final int wx_ll = 2131297477;
    public static final int wx_view_pager = 2131297479;

    /**
     * All members are static, so an instance made here holds nothing.
     */
    public R$id() {
    }
}
