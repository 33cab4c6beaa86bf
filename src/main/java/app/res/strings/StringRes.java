/*
 * Holds one int identifier for each named string entry, as public static final constants with no
 * methods and no mutable state. Every field has a constant initializer, so the Java compiler
 * copies each value into any class that reads it, and those classes must be recompiled whenever a
 * value here changes. No two fields share a value, but the numbers are neither contiguous nor
 * declared in value order: the block at the end of the class fills holes left between earlier
 * fields. The fields also stay usable as case labels in a switch.
 */
package app.res.strings;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static.
 */
public final class StringRes {
  /**
   * The value 2131820544 is the lowest in the class. The 27 fields from here through
   * abc_toolbar_collapse_description run without gaps, one number apart, ending at 2131820570.
   * Every value is positive and far below Integer.MAX_VALUE (2147483647), so comparing or
   * subtracting two of them cannot overflow.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_menu_alt_shortcut_label = 2131820552;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_search_hint = 2131820562;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  public static final int abc_toolbar_collapse_description = 2131820570;

  /**
   * The value jumps from 2131820570 to 2131820609, leaving the 38 numbers from 2131820571 to
   * 2131820608 unused here. This is one reason a neighbour's value must never be derived by adding
   * one to a field; read the field by name instead.
   */
  public static final int android_animations_lib_name = 2131820609;

  public static final int app_id = 2131820618;

  public static final int app_name = 2131820619;

  /**
   * From 2131820628 to 2131820629 the values are consecutive, but app_name (2131820619) and
   * app_version (2131820628) are eight numbers apart. Nearness in the source says nothing about
   * nearness in value.
   */
  public static final int app_version = 2131820628;

  public static final int appbar_scrolling_view_behavior = 2131820629;

  public static final int banner_adapter_null_error = 2131820635;

  public static final int banner_adapter_use_error = 2131820636;

  public static final int biometric_dialog_cancel = 2131820637;

  public static final int biometric_dialog_state_error = 2131820638;

  public static final int biometric_dialog_state_error_enable_process = 2131820639;

  public static final int biometric_dialog_state_failed = 2131820640;

  public static final int biometric_dialog_state_normal = 2131820641;

  public static final int biometric_dialog_state_succeeded = 2131820642;

  public static final int biometric_dialog_subtitle = 2131820643;

  public static final int biometric_dialog_title = 2131820644;

  public static final int biometric_dialog_use_password = 2131820645;

  public static final int bottom_sheet_behavior = 2131820646;

  public static final int bottomsheet_action_expand_halfway = 2131820647;

  /**
   * These four fields hold consecutive values, 2131820648 to 2131820651. The next one,
   * character_counter_content_description, skips to 2131820655.
   */
  public static final int brvah_load_complete = 2131820648;

  public static final int brvah_load_end = 2131820649;

  public static final int brvah_load_failed = 2131820650;

  public static final int brvah_loading = 2131820651;

  public static final int character_counter_content_description = 2131820655;

  public static final int character_counter_overflowed_content_description = 2131820656;

  public static final int character_counter_pattern = 2131820657;

  public static final int chip_text = 2131820660;

  public static final int clear_text_end_icon_content_description = 2131820661;

  public static final int click_me_to_retry = 2131820662;

  public static final int copy = 2131820666;

  public static final int debug_activity_databinding_warning = 2131820667;

  public static final int debug_fragment_databinding_warning = 2131820668;

  public static final int define_zxingandroidembedded = 2131820669;

  public static final int error_icon_content_description = 2131820676;

  public static final int expand_button_title = 2131820677;

  public static final int exposed_dropdown_menu_content_description = 2131820678;

  public static final int fab_transformation_scrim_behavior = 2131820679;

  public static final int fab_transformation_sheet_behavior = 2131820680;

  public static final int fine_no_data = 2131820681;

  /**
   * After fine_no_data at 2131820681 the values skip 26 numbers, 2131820682 through 2131820707,
   * and resume here at 2131820708.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820708;

  public static final int icon_content_description = 2131820739;

  public static final int indicator_color_error = 2131820740;

  public static final int indicator_null_error = 2131820741;

  public static final int item_view_role_description = 2131820748;

  /**
   * The nine fields from here through library_zxingandroidembedded_repositoryLink take consecutive
   * values, 2131820752 to 2131820760. Each one is an int identifier like every other field in the
   * class, so a name such as isOpenSource yields an entry number, never a boolean flag.
   */
  public static final int library_zxingandroidembedded_author = 2131820752;

  public static final int library_zxingandroidembedded_authorWebsite = 2131820753;

  public static final int library_zxingandroidembedded_isOpenSource = 2131820754;

  public static final int library_zxingandroidembedded_libraryDescription = 2131820755;

  public static final int library_zxingandroidembedded_libraryName = 2131820756;

  public static final int library_zxingandroidembedded_libraryVersion = 2131820757;

  public static final int library_zxingandroidembedded_libraryWebsite = 2131820758;

  public static final int library_zxingandroidembedded_licenseId = 2131820759;

  public static final int library_zxingandroidembedded_repositoryLink = 2131820760;

  /**
   * This map_ group runs 2131820767 to 2131820773, then the next field in source jumps to
   * 2131820781. The seven numbers between them, 2131820774 to 2131820780, are all taken by fields
   * declared at the end of the class.
   */
  public static final int map_nopermission = 2131820767;

  public static final int map_run = 2131820768;

  public static final int map_runme_stu_setting = 2131820769;

  public static final int map_runme_stu_setting_set_btn_screenon = 2131820770;

  public static final int map_runme_stu_setting_set_btn_voice = 2131820771;

  public static final int map_runme_stu_setting_set_other = 2131820772;

  public static final int map_runme_stu_setting_set_voice = 2131820773;

  public static final int map_runtype_indoor = 2131820781;

  public static final int map_set_lock_plesedrag = 2131820782;

  public static final int map_set_runcontinu = 2131820783;

  public static final int map_set_runend = 2131820784;

  public static final int map_set_runpause = 2131820785;

  public static final int map_set_runstart = 2131820786;

  /**
   * The value 2131820787, between map_set_runstart (2131820786) and this field (2131820788),
   * belongs to map_set_stop_nocomplete further down.
   */
  public static final int map_show_clockNum = 2131820788;

  public static final int map_show_distance_km = 2131820789;

  public static final int map_show_kcal = 2131820790;

  public static final int map_show_speed = 2131820791;

  public static final int map_show_step = 2131820792;

  public static final int map_show_time = 2131820793;

  /**
   * These two fields take 2131820794 and 2131820795. The following 2131820796 is
   * map_stop_timetitle, declared near the end, so material_clock_display_divider starts at
   * 2131820797.
   */
  public static final int map_stop_complete = 2131820794;

  public static final int map_stop_share = 2131820795;

  public static final int material_clock_display_divider = 2131820797;

  public static final int material_clock_toggle_content_description = 2131820798;

  public static final int material_hour_selection = 2131820799;

  public static final int material_hour_suffix = 2131820800;

  public static final int material_minute_selection = 2131820801;

  public static final int material_minute_suffix = 2131820802;

  public static final int material_slider_range_end = 2131820803;

  public static final int material_slider_range_start = 2131820804;

  public static final int material_timepicker_am = 2131820805;

  public static final int material_timepicker_clock_mode_description = 2131820806;

  public static final int material_timepicker_hour = 2131820807;

  public static final int material_timepicker_minute = 2131820808;

  public static final int material_timepicker_pm = 2131820809;

  public static final int material_timepicker_select_time = 2131820810;

  public static final int material_timepicker_text_input_mode_description = 2131820811;

  /**
   * The mtrl_ fields run without a gap from 2131820812 to 2131820846, which is 35 values. They
   * continue directly from the material_ run that ends at 2131820811.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820812;

  public static final int mtrl_chip_close_icon_content_description = 2131820813;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131820814;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820815;

  public static final int mtrl_picker_a11y_next_month = 2131820816;

  public static final int mtrl_picker_a11y_prev_month = 2131820817;

  public static final int mtrl_picker_announce_current_selection = 2131820818;

  public static final int mtrl_picker_cancel = 2131820819;

  public static final int mtrl_picker_confirm = 2131820820;

  public static final int mtrl_picker_date_header_selected = 2131820821;

  public static final int mtrl_picker_date_header_title = 2131820822;

  public static final int mtrl_picker_date_header_unselected = 2131820823;

  public static final int mtrl_picker_day_of_week_column_header = 2131820824;

  public static final int mtrl_picker_invalid_format = 2131820825;

  public static final int mtrl_picker_invalid_format_example = 2131820826;

  public static final int mtrl_picker_invalid_format_use = 2131820827;

  public static final int mtrl_picker_invalid_range = 2131820828;

  public static final int mtrl_picker_navigate_to_year_description = 2131820829;

  public static final int mtrl_picker_out_of_range = 2131820830;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820831;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820832;

  public static final int mtrl_picker_range_header_selected = 2131820833;

  public static final int mtrl_picker_range_header_title = 2131820834;

  public static final int mtrl_picker_range_header_unselected = 2131820835;

  public static final int mtrl_picker_save = 2131820836;

  public static final int mtrl_picker_text_input_date_hint = 2131820837;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820838;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820839;

  public static final int mtrl_picker_text_input_day_abbr = 2131820840;

  public static final int mtrl_picker_text_input_month_abbr = 2131820841;

  public static final int mtrl_picker_text_input_year_abbr = 2131820842;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820843;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820844;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820845;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820846;

  /**
   * Around this point the values 2131820847, 2131820849 and 2131820851 are assigned to no field in
   * the class. A lookup by one of those numbers matches none of these names.
   */
  public static final int network_not_good = 2131820848;

  public static final int not_set = 2131820850;

  public static final int password_toggle_content_description = 2131820852;

  public static final int path_password_eye = 2131820853;

  public static final int path_password_eye_mask_strike_through = 2131820854;

  public static final int path_password_eye_mask_visible = 2131820855;

  public static final int path_password_strike_through = 2131820856;

  /**
   * The key and title fields are separate identifiers, 2131820872 and 2131820873. Swapping one for
   * the other compiles without complaint but names a different entry.
   */
  public static final int pref_key_iat_show = 2131820872;

  public static final int pref_title_iat_show = 2131820873;

  public static final int preference_copied = 2131820874;

  public static final int rationale_ask = 2131820882;

  public static final int rationale_ask_again = 2131820883;

  /**
   * The value 2131820893 comes right after the two routedetail_ranking_tab fields (2131820891 and
   * 2131820892), even though those two are declared far below.
   */
  public static final int routedetail_title = 2131820893;

  /**
   * The values 2131820899 to 2131820903 follow the five run_me_bottom_ fields (2131820894 to
   * 2131820898), which are declared later in the class.
   */
  public static final int run_me_runrecordclass = 2131820899;

  public static final int run_me_runrecordloc = 2131820900;

  public static final int run_me_runrecordmap = 2131820901;

  public static final int run_me_stu_runrecord_include_title = 2131820902;

  public static final int run_me_stu_runrecord_title = 2131820903;

  /**
   * The value 2131820906 sits between the two run_me_teacher_class_stu_ fields (2131820904 and
   * 2131820905) and the three run_menu fields (2131820907 to 2131820909). All five of those are
   * declared in the trailing block.
   */
  public static final int run_me_teacher_search = 2131820906;

  public static final int run_statistics_detail_text_acrosspoint = 2131820910;

  public static final int run_statistics_detail_text_avspeed = 2131820911;

  public static final int run_statistics_detail_text_kcal = 2131820912;

  public static final int run_statistics_detail_text_mapcount = 2131820913;

  public static final int run_statistics_detail_text_runcount = 2131820914;

  public static final int run_statistics_detail_text_totaldis = 2131820915;

  public static final int run_statistics_detail_text_totalstep = 2131820916;

  public static final int run_statistics_detail_text_usetime = 2131820917;

  public static final int run_statistics_recycle_item_valid_text = 2131820918;

  /**
   * The value 2131820923 follows the four run_statistics_tablayout_ fields (2131820919 to
   * 2131820922). run_title takes 2131820924, and the two running_updateerror_ fields hold
   * 2131820925 and 2131820926, just before search_menu_title at 2131820927.
   */
  public static final int run_statistics_title = 2131820923;

  public static final int run_title = 2131820924;

  public static final int search_menu_title = 2131820927;

  /**
   * The 22 simple fields take consecutive values from 2131820960 to 2131820981. The srl_ fields
   * continue with no gap through 2131820998, adding 17 more.
   */
  public static final int simpleAllInfo = 2131820960;

  public static final int simpleAppName = 2131820961;

  public static final int simpleBrand = 2131820962;

  public static final int simpleClassName = 2131820963;

  public static final int simpleCopied = 2131820964;

  public static final int simpleCopyText = 2131820965;

  public static final int simpleCpuAbi = 2131820966;

  public static final int simpleCrashInfo = 2131820967;

  public static final int simpleExceptionType = 2131820968;

  public static final int simpleFunName = 2131820969;

  public static final int simpleImageNotExist = 2131820970;

  public static final int simpleLineNum = 2131820971;

  public static final int simpleModel = 2131820972;

  public static final int simpleNoSdCard = 2131820973;

  public static final int simplePermissionSd = 2131820974;

  public static final int simpleShare = 2131820975;

  public static final int simpleShareImage = 2131820976;

  public static final int simpleShareText = 2131820977;

  public static final int simpleShareTo = 2131820978;

  public static final int simpleTime = 2131820979;

  public static final int simpleTitle = 2131820980;

  public static final int simpleVersion = 2131820981;

  public static final int srl_component_falsify = 2131820982;

  public static final int srl_content_empty = 2131820983;

  public static final int srl_footer_failed = 2131820984;

  public static final int srl_footer_finish = 2131820985;

  public static final int srl_footer_loading = 2131820986;

  public static final int srl_footer_nothing = 2131820987;

  public static final int srl_footer_pulling = 2131820988;

  public static final int srl_footer_refreshing = 2131820989;

  public static final int srl_footer_release = 2131820990;

  public static final int srl_header_failed = 2131820991;

  public static final int srl_header_finish = 2131820992;

  public static final int srl_header_loading = 2131820993;

  public static final int srl_header_pulling = 2131820994;

  public static final int srl_header_refreshing = 2131820995;

  public static final int srl_header_release = 2131820996;

  public static final int srl_header_secondary = 2131820997;

  public static final int srl_header_update = 2131820998;

  /**
   * Between here and v7_preference_off the run breaks into small pieces: 2131821000, 2131821004,
   * 2131821006 to 2131821012, and 2131821014 to 2131821016.
   */
  public static final int status_bar_notification_info_overflow = 2131821000;

  public static final int summary_collapsed_preference_list = 2131821004;

  public static final int text_cn_sentence = 2131821006;

  public static final int text_cn_syllable = 2131821007;

  public static final int text_cn_word = 2131821008;

  public static final int text_en_sentence = 2131821009;

  public static final int text_en_word = 2131821010;

  public static final int text_tts_source = 2131821011;

  public static final int text_tts_source_en = 2131821012;

  public static final int title_settings_dialog = 2131821014;

  public static final int tray__authority = 2131821015;

  public static final int tts_toast_format = 2131821016;

  /**
   * After 2131821016 the values skip to 2131821051. The xpopup_ and zxing_ fields then run
   * consecutively from 2131821073 up to 2131821079, the highest value in the class.
   */
  public static final int v7_preference_off = 2131821051;

  public static final int v7_preference_on = 2131821052;

  public static final int xpopup_cancel = 2131821073;

  public static final int xpopup_ok = 2131821074;

  public static final int xpopup_save = 2131821075;

  public static final int zxing_app_name = 2131821076;

  public static final int zxing_button_ok = 2131821077;

  public static final int zxing_msg_camera_framework_bug = 2131821078;

  /**
   * This is the last field in ascending order. Every field below it has a lower value than this
   * one, so any code that treats declaration order as sorted order will miss them.
   */
  public static final int zxing_msg_default_status = 2131821079;

  /**
   * The trailing block starts here. Its values (2131820774, 2131820775, 2131820787, 2131820796 and
   * so on) each fill a number left unused between two of the ascending fields above.
   */
  public static final int map_runme_teacher_class = 2131820774;

  public static final int map_runme_teacher_course = 2131820775;

  public static final int map_set_stop_nocomplete = 2131820787;

  public static final int map_stop_timetitle = 2131820796;

  /**
   * These two fields, 2131820891 and 2131820892, sit in value just before routedetail_title
   * (2131820893), despite being declared hundreds of lines later.
   */
  public static final int routedetail_ranking_tab1 = 2131820891;

  public static final int routedetail_ranking_tab2 = 2131820892;

  public static final int run_me_bottom_help = 2131820894;

  public static final int run_me_bottom_myachievement = 2131820895;

  public static final int run_me_bottom_mycode = 2131820896;

  public static final int run_me_bottom_myplan = 2131820897;

  public static final int run_me_bottom_setting = 2131820898;

  public static final int run_me_teacher_class_stu_online = 2131820904;

  public static final int run_me_teacher_class_stu_onnoline = 2131820905;

  /**
   * The run_menu fields take 2131820907 to 2131820909. That puts them between
   * run_me_teacher_search (2131820906) and run_statistics_detail_text_acrosspoint (2131820910).
   */
  public static final int run_menu0 = 2131820907;

  public static final int run_menu1 = 2131820908;

  public static final int run_menu2 = 2131820909;

  public static final int run_statistics_tablayout_all = 2131820919;

  public static final int run_statistics_tablayout_day = 2131820920;

  public static final int run_statistics_tablayout_month = 2131820921;

  public static final int run_statistics_tablayout_week = 2131820922;

  public static final int running_updateerror_netNo = 2131820925;

  public static final int running_updateerror_savelocal = 2131820926;

  /**
   * These two take 2131820779 and 2131820780, directly below map_runtype_indoor at 2131820781.
   * Together with the markpoint fields below, they complete the run 2131820774 to 2131820781.
   */
  public static final int map_runtype_card = 2131820779;

  public static final int map_runtype_free = 2131820780;

  /**
   * Start takes 2131820777 and stop takes 2131820778. The card field declared after them has the
   * lower value, 2131820776, so even within this block the values are not in source order.
   */
  public static final int map_running_markpoint_start_title = 2131820777;

  public static final int map_running_markpoint_stop_title = 2131820778;

  /**
   * This last declared field is not the highest value; its 2131820776 lies mid-range. With it,
   * every number from 2131820767 to 2131820781 has a field.
   */
  public static final int map_running_markpoint_card_title = 2131820776;
}
