/*
 * Holds a fixed table of integer identifiers, each named for a user-interface text entry, as
 * public static final int fields that other code reads directly by name. There are no methods, no
 * mutable state and no call order to respect. Every field is a compile-time constant set from a
 * literal, so the Java compiler copies its value into each class that reads it, and a changed
 * value only reaches those classes after they are recompiled.
 */
package ui.strings;

/**
 * Declared final so it cannot be subclassed; fields are read statically as StringIds.name, and an
 * instance would carry no data of its own.
 */
public final class StringIds {

    /**
     * Values rise strictly from this field to the last one, in the same order as the names sorted
     * alphabetically, so no two fields share a value. A new entry keeps both properties only if
     * its value falls between those of its alphabetical neighbours and is not already used.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The value jumps here from 0x7f11001a to 0x7f110055; numbers inside such gaps are not held by
     * any field in this class.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110055;
    public static final int bottom_sheet_behavior = 0x7f110066;
    public static final int bottomsheet_action_expand_halfway = 0x7f110067;
    /**
     * These three counter entries take consecutive values 0x7f11006f, 0x7f110070 and 0x7f110071,
     * because no other name sorts between them.
     */
    public static final int character_counter_content_description = 0x7f11006f;
    public static final int character_counter_overflowed_content_description = 0x7f110070;
    public static final int character_counter_pattern = 0x7f110071;
    public static final int chip_text = 0x7f110074;
    public static final int clear_text_end_icon_content_description = 0x7f110075;
    public static final int error_icon_content_description = 0x7f110084;
    public static final int exposed_dropdown_menu_content_description = 0x7f110086;
    public static final int fab_transformation_scrim_behavior = 0x7f110087;
    public static final int fab_transformation_sheet_behavior = 0x7f110088;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100a4;
    public static final int icon_content_description = 0x7f1100c3;
    public static final int item_view_role_description = 0x7f1100cc;
    /**
     * From here the values run without a break from 0x7f1100fd through 0x7f11010b, fifteen
     * entries, and the next prefix group continues directly at 0x7f11010c.
     */
    public static final int material_clock_display_divider = 0x7f1100fd;
    public static final int material_clock_toggle_content_description = 0x7f1100fe;
    public static final int material_hour_selection = 0x7f1100ff;
    public static final int material_hour_suffix = 0x7f110100;
    public static final int material_minute_selection = 0x7f110101;
    public static final int material_minute_suffix = 0x7f110102;
    /**
     * The range end entry comes before the start entry, 0x7f110103 ahead of 0x7f110104, because
     * the order follows the names alphabetically rather than the meaning of the words.
     */
    public static final int material_slider_range_end = 0x7f110103;
    public static final int material_slider_range_start = 0x7f110104;
    public static final int material_timepicker_am = 0x7f110105;
    public static final int material_timepicker_clock_mode_description = 0x7f110106;
    public static final int material_timepicker_hour = 0x7f110107;
    public static final int material_timepicker_minute = 0x7f110108;
    public static final int material_timepicker_pm = 0x7f110109;
    public static final int material_timepicker_select_time = 0x7f11010a;
    public static final int material_timepicker_text_input_mode_description = 0x7f11010b;
    public static final int mtrl_badge_numberless_content_description = 0x7f11010c;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11010d;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11010e;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11010f;
    /**
     * This block runs from 0x7f110110 to 0x7f11012e with no gaps, 31 consecutive values, one for
     * each field through the toggle-to-year entry.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f110110;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110111;
    public static final int mtrl_picker_announce_current_selection = 0x7f110112;
    public static final int mtrl_picker_cancel = 0x7f110113;
    public static final int mtrl_picker_confirm = 0x7f110114;
    public static final int mtrl_picker_date_header_selected = 0x7f110115;
    public static final int mtrl_picker_date_header_title = 0x7f110116;
    public static final int mtrl_picker_date_header_unselected = 0x7f110117;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110118;
    public static final int mtrl_picker_invalid_format = 0x7f110119;
    public static final int mtrl_picker_invalid_format_example = 0x7f11011a;
    public static final int mtrl_picker_invalid_format_use = 0x7f11011b;
    public static final int mtrl_picker_invalid_range = 0x7f11011c;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11011d;
    public static final int mtrl_picker_out_of_range = 0x7f11011e;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11011f;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110120;
    public static final int mtrl_picker_range_header_selected = 0x7f110121;
    public static final int mtrl_picker_range_header_title = 0x7f110122;
    public static final int mtrl_picker_range_header_unselected = 0x7f110123;
    public static final int mtrl_picker_save = 0x7f110124;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110125;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110126;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110127;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110128;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110129;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f11012a;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11012b;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11012c;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11012d;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11012e;
    /**
     * After the previous block the sequence skips 0x7f11012f through 0x7f110133 and resumes at
     * 0x7f110134.
     */
    public static final int password_toggle_content_description = 0x7f110134;
    /**
     * These four entries sharing one prefix hold consecutive values 0x7f110135 to 0x7f110138,
     * ordered by the name suffix that follows the shared part.
     */
    public static final int path_password_eye = 0x7f110135;
    public static final int path_password_eye_mask_strike_through = 0x7f110136;
    public static final int path_password_eye_mask_visible = 0x7f110137;
    public static final int path_password_strike_through = 0x7f110138;
    /**
     * The sequence skips from 0x7f110138 to 0x7f11017f here, the widest gap so far.
     */
    public static final int search_menu_title = 0x7f11017f;
    /**
     * Holds the highest value in the class, 0x7f1101c8, reached after a further gap from
     * 0x7f11017f.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1101c8;


}
