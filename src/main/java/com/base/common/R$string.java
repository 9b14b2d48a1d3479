/*
 * Holds string resource IDs, each packing the package byte 0x7f, the type byte 0x11 and an entry
 * index. Code turns an ID into text with Context.getString or Resources.getString, which picks the
 * value for the current locale and configuration. An ID that is not in the app's resource table
 * makes that call throw Resources.NotFoundException. Names sort as strings, and the IDs rise in
 * that order.
 */
package com.base.common;

/**
 * Each field is a static final int with a constant initializer, so javac inlines it into every
 * caller and it may serve as a switch case label. Editing a value here changes nothing in classes
 * compiled earlier.
 */
public final class R$string {
    /**
     * app_name takes the lowest entry in this class, 0x0061, because a sorts first.
     */
    public static final int app_name = 0x7f110061;
    /**
     * channelId (0x7f11008f) sorts before the common_ names because h comes before o; as a string
     * resource, it is read with getString like the rest.
     */
    public static final int channelId = 0x7f11008f;
    /**
     * The common_permission_ names form one unbroken run from entry 0x0097 to 0x00c8, because a
     * shared prefix puts them next to each other in sorted order; for example,
     * common_permission_camera is 0x7f1100a7.
     */
    public static final int common_permission_access_media_location = 0x7f110097;
    /**
     * The api29 and api30 variants are two separate strings with adjacent IDs, 0x0098 and 0x0099;
     * the resource system does not choose between them by name.
     */
    public static final int common_permission_activity_recognition_api29 = 0x7f110098;
    public static final int common_permission_activity_recognition_api30 = 0x7f110099;
    public static final int common_permission_alarms_reminders = 0x7f11009a;
    public static final int common_permission_alert = 0x7f11009b;
    public static final int common_permission_all_file_access = 0x7f11009c;
    public static final int common_permission_allow_notifications = 0x7f11009d;
    public static final int common_permission_allow_notifications_access = 0x7f11009e;
    public static final int common_permission_apps_with_usage_access = 0x7f11009f;
    public static final int common_permission_background_default_option_label = 0x7f1100a0;
    public static final int common_permission_background_location_fail_hint = 0x7f1100a1;
    public static final int common_permission_background_sensors_fail_hint = 0x7f1100a2;
    public static final int common_permission_body_sensors = 0x7f1100a3;
    public static final int common_permission_body_sensors_background = 0x7f1100a4;
    public static final int common_permission_calendar = 0x7f1100a5;
    public static final int common_permission_call_logs = 0x7f1100a6;
    public static final int common_permission_camera = 0x7f1100a7;
    /**
     * common_permission_colon and common_permission_comma are ordinary string entries, 0x00a8 and
     * 0x00a9, looked up the same way as the longer texts.
     */
    public static final int common_permission_colon = 0x7f1100a8;
    public static final int common_permission_comma = 0x7f1100a9;
    public static final int common_permission_contacts = 0x7f1100aa;
    public static final int common_permission_denied = 0x7f1100ab;
    public static final int common_permission_description_title = 0x7f1100ac;
    public static final int common_permission_display_over_other_apps = 0x7f1100ad;
    public static final int common_permission_do_not_disturb_access = 0x7f1100ae;
    public static final int common_permission_fail_assign_hint = 0x7f1100af;
    public static final int common_permission_fail_hint = 0x7f1100b0;
    public static final int common_permission_get_installed_apps = 0x7f1100b1;
    public static final int common_permission_goto_setting_page = 0x7f1100b2;
    public static final int common_permission_granted = 0x7f1100b3;
    public static final int common_permission_ignore_battery_optimize = 0x7f1100b4;
    public static final int common_permission_image_and_video = 0x7f1100b5;
    public static final int common_permission_install_unknown_apps = 0x7f1100b6;
    public static final int common_permission_location = 0x7f1100b7;
    public static final int common_permission_location_background = 0x7f1100b8;
    public static final int common_permission_manual_assign_fail_background_location_hint = 0x7f1100b9;
    public static final int common_permission_manual_assign_fail_background_sensors_hint = 0x7f1100ba;
    public static final int common_permission_manual_assign_fail_hint = 0x7f1100bb;
    public static final int common_permission_manual_fail_hint = 0x7f1100bc;
    public static final int common_permission_media_location_hint_fail = 0x7f1100bd;
    public static final int common_permission_microphone = 0x7f1100be;
    public static final int common_permission_modify_system_settings = 0x7f1100bf;
    public static final int common_permission_music_and_audio = 0x7f1100c0;
    public static final int common_permission_nearby_devices = 0x7f1100c1;
    public static final int common_permission_phone = 0x7f1100c2;
    public static final int common_permission_picture_in_picture = 0x7f1100c3;
    public static final int common_permission_post_notifications = 0x7f1100c4;
    public static final int common_permission_sms = 0x7f1100c5;
    public static final int common_permission_storage = 0x7f1100c6;
    public static final int common_permission_unknown = 0x7f1100c7;
    public static final int common_permission_vpn = 0x7f1100c8;
    /**
     * The demo_ names run unbroken from 0x00cc to 0x00ec. Digits in names such as demo_android_10
     * and demo_android_11 are ordered as characters, so 10 comes before 11 and 12 before 13.
     */
    public static final int demo_android_10_read_media_location_permission_hint = 0x7f1100cc;
    public static final int demo_android_11_manage_storage_permission_hint = 0x7f1100cd;
    public static final int demo_android_12_bluetooth_permission_hint = 0x7f1100ce;
    public static final int demo_android_13_post_notification_permission_hint = 0x7f1100cf;
    public static final int demo_android_13_read_media_permission_hint = 0x7f1100d0;
    public static final int demo_android_13_wifi_permission_hint = 0x7f1100d1;
    public static final int demo_notification_listener_toast = 0x7f1100d2;
    public static final int demo_obtain_permission_success_hint = 0x7f1100d3;
    public static final int demo_request_activity_recognition_permission = 0x7f1100d4;
    public static final int demo_request_alarms_reminders_permission = 0x7f1100d5;
    public static final int demo_request_all_file_access_permission = 0x7f1100d6;
    public static final int demo_request_allow_notifications_access_permission = 0x7f1100d7;
    public static final int demo_request_allow_notifications_permission = 0x7f1100d8;
    public static final int demo_request_apps_with_usage_access_permission = 0x7f1100d9;
    public static final int demo_request_bluetooth_permission = 0x7f1100da;
    public static final int demo_request_display_over_other_apps_permission = 0x7f1100db;
    public static final int demo_request_do_not_disturb_access_permission = 0x7f1100dc;
    public static final int demo_request_get_installed_apps_permission = 0x7f1100dd;
    public static final int demo_request_ignore_battery_optimize_permission = 0x7f1100de;
    public static final int demo_request_install_unknown_apps_permission = 0x7f1100df;
    public static final int demo_request_location_permission = 0x7f1100e0;
    public static final int demo_request_media_location_permission = 0x7f1100e1;
    public static final int demo_request_media_read_permission = 0x7f1100e2;
    public static final int demo_request_modify_system_settings_permission = 0x7f1100e3;
    public static final int demo_request_multiple_dangerous_permission = 0x7f1100e4;
    public static final int demo_request_picture_in_picture_permission = 0x7f1100e5;
    /**
     * demo_request_send_notifications_permission_api33 (0x00e6) sits between the
     * picture_in_picture and sensors entries because it sorts on the word send, not on its suffix.
     */
    public static final int demo_request_send_notifications_permission_api33 = 0x7f1100e6;
    public static final int demo_request_sensors_permission = 0x7f1100e7;
    public static final int demo_request_single_dangerous_permission = 0x7f1100e8;
    public static final int demo_request_vpn_permission = 0x7f1100e9;
    public static final int demo_request_wifi_permission = 0x7f1100ea;
    public static final int demo_return_activity_result_hint = 0x7f1100eb;
    public static final int demo_start_app_details_activity = 0x7f1100ec;
    /**
     * pop_vip_notice and underline_text (0x01b0 and 0x0262) follow the demo_ run at higher
     * entries, in name order.
     */
    public static final int pop_vip_notice = 0x7f1101b0;
    public static final int underline_text = 0x7f110262;
}
