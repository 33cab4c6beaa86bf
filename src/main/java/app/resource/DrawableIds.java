/*
 * Holds a fixed table of named int values and nothing else: there are no methods, no instance
 * fields and no logic. Every field is public, static and final, so callers read each one as
 * DrawableIds.name. All but two are compile-time constants, which javac copies into each class
 * that uses them. The two blank finals, ic_persion_name_plate_more and zju_home_bg, are set in the
 * static block at the end and are read from this class at run time. Values rise strictly in
 * declaration order, so no two fields share a value.
 */
package app.resource;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry no state because every field is static.
 */
public final class DrawableIds {

    /**
     * A name that begins with an underscore is a legal Java identifier. At 2131230727 this is the
     * smallest value in the table. The next 86 fields follow it one step at a time up to
     * 2131230813, with no gap.
     */
    public static final int _xpopup_shadow = 2131230727;

    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

    public static final int abc_action_bar_item_background_material = 2131230729;

    public static final int abc_btn_borderless_material = 2131230730;

    public static final int abc_btn_check_material = 2131230731;

    public static final int abc_btn_check_material_anim = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

    public static final int abc_btn_colored_material = 2131230735;

    public static final int abc_btn_default_mtrl_shape = 2131230736;

    public static final int abc_btn_radio_material = 2131230737;

    public static final int abc_btn_radio_material_anim = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    public static final int abc_cab_background_internal_bg = 2131230743;

    public static final int abc_cab_background_top_material = 2131230744;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

    public static final int abc_control_background_material = 2131230746;

    public static final int abc_dialog_material_background = 2131230747;

    public static final int abc_edit_text_material = 2131230748;

    public static final int abc_ic_ab_back_material = 2131230749;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public static final int abc_ic_clear_material = 2131230751;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_star_black_16dp = 2131230761;

    public static final int abc_ic_star_black_36dp = 2131230762;

    public static final int abc_ic_star_black_48dp = 2131230763;

    public static final int abc_ic_star_half_black_16dp = 2131230764;

    public static final int abc_ic_star_half_black_36dp = 2131230765;

    public static final int abc_ic_star_half_black_48dp = 2131230766;

    public static final int abc_ic_voice_search_api_material = 2131230767;

    public static final int abc_item_background_holo_dark = 2131230768;

    public static final int abc_item_background_holo_light = 2131230769;

    public static final int abc_list_divider_material = 2131230770;

    public static final int abc_list_divider_mtrl_alpha = 2131230771;

    public static final int abc_list_focused_holo = 2131230772;

    public static final int abc_list_longpressed_holo = 2131230773;

    public static final int abc_list_pressed_holo_dark = 2131230774;

    public static final int abc_list_pressed_holo_light = 2131230775;

    /**
     * Inside the unbroken run, each value is the one before it plus one. For example, this field
     * is 2131230776 and the next is 2131230777.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

    public static final int abc_list_selector_background_transition_holo_light = 2131230777;

    public static final int abc_list_selector_disabled_holo_dark = 2131230778;

    public static final int abc_list_selector_disabled_holo_light = 2131230779;

    public static final int abc_list_selector_holo_dark = 2131230780;

    public static final int abc_list_selector_holo_light = 2131230781;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

    public static final int abc_popup_background_mtrl_mult = 2131230783;

    public static final int abc_ratingbar_indicator_material = 2131230784;

    public static final int abc_ratingbar_material = 2131230785;

    public static final int abc_ratingbar_small_material = 2131230786;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

    public static final int abc_seekbar_thumb_material = 2131230792;

    public static final int abc_seekbar_tick_mark_material = 2131230793;

    public static final int abc_seekbar_track_material = 2131230794;

    public static final int abc_spinner_mtrl_am_alpha = 2131230795;

    public static final int abc_spinner_textfield_background_material = 2131230796;

    public static final int abc_switch_thumb_material = 2131230797;

    public static final int abc_switch_track_mtrl_alpha = 2131230798;

    public static final int abc_tab_indicator_material = 2131230799;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

    public static final int abc_text_cursor_material = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

    public static final int abc_textfield_default_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

    public static final int abc_textfield_search_material = 2131230812;

    /**
     * This is the last field of the run that starts at 2131230727. The next field jumps to
     * 2131230820, and no field here holds 2131230814 through 2131230819. Adding an offset to one
     * field's value therefore does not reliably give another field's value.
     */
    public static final int abc_vector_test = 2131230813;

    public static final int avd_hide_password = 2131230820;

    public static final int avd_show_password = 2131230821;

    public static final int awkward = 2131230822;

    /**
     * The value 2131230838 comes right after 2131230822 on the field above, a gap of 15 numbers
     * that no field here uses. Gaps like this appear throughout, so the table is ordered but not
     * dense.
     */
    public static final int bg_fingerprint_cancel = 2131230838;

    public static final int bg_person_name_plate = 2131230841;

    public static final int bg_user_verify_code_blue = 2131230842;

    public static final int bg_user_verify_code_grey = 2131230843;

    public static final int brvah_sample_footer_loading = 2131230844;

    public static final int brvah_sample_footer_loading_progress = 2131230845;

    /**
     * Eight consecutive values, 2131230846 through 2131230853, run from this field down to
     * btn_radio_on_to_off_mtrl_animation.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230846;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;

    public static final int btn_checkbox_unchecked_mtrl = 2131230848;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;

    public static final int btn_radio_off_mtrl = 2131230850;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230851;

    public static final int btn_radio_on_mtrl = 2131230852;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230853;

    public static final int custom = 2131230856;

    public static final int default_ic_avatar = 2131230857;

    public static final int design_bottom_navigation_item_background = 2131230858;

    public static final int design_fab_background = 2131230859;

    public static final int design_ic_visibility = 2131230860;

    public static final int design_ic_visibility_off = 2131230861;

    public static final int design_password_eye = 2131230862;

    public static final int design_snackbar_background = 2131230863;

    /**
     * Because this is a compile-time constant, it can serve as a case label in a switch over an
     * int or as an annotation element. ic_persion_name_plate_more and zju_home_bg cannot, because
     * they are assigned in the static block.
     */
    public static final int empty = 2131230866;

    public static final int error = 2131230867;

    /**
     * The value 2131230877 follows 2131230867, so this is another gap, here of nine numbers.
     */
    public static final int ic_arrow_down_24dp = 2131230877;

    public static final int ic_base_placeholder = 2131230880;

    public static final int ic_card_bag_zju_popup = 2131230882;

    public static final int ic_clock_black_24dp = 2131230883;

    public static final int ic_controls = 2131230890;

    public static final int ic_fingerprint = 2131230892;

    public static final int ic_home_zju_top_image = 2131230901;

    public static final int ic_keyboard_black_24dp = 2131230903;

    public static final int ic_message_zju_popup = 2131230926;

    public static final int ic_mtrl_checked_circle = 2131230927;

    public static final int ic_mtrl_chip_checked_black = 2131230928;

    public static final int ic_mtrl_chip_checked_circle = 2131230929;

    public static final int ic_mtrl_chip_close_circle = 2131230930;

    /**
     * This blank final has no initializer. Java requires the static block at the end of the class
     * to assign it exactly once, and any read of it by simple name in this class's static
     * initializers before that assignment would not compile.
     */
    public static final int ic_persion_name_plate_more;

    /**
     * The value 2131230937 sits right after the 2131230936 that the static block assigns to the
     * field above. The ascending order therefore holds across both kinds of initialization.
     */
    public static final int ic_person_name_pate_sample = 2131230937;

    public static final int ic_scan_zju_popup = 2131230958;

    /**
     * This field starts the longest run after the first one: 48 consecutive values, 2131230959
     * through 2131231006, ending at ic_shortcut_zhangdan_simple.
     */
    public static final int ic_shortcut_bangzhuzhongxin_muticolor = 2131230959;

    public static final int ic_shortcut_bangzhuzhongxin_simple = 2131230960;

    public static final int ic_shortcut_fukuan_muticolor = 2131230961;

    public static final int ic_shortcut_fukuan_simple = 2131230962;

    public static final int ic_shortcut_gongnengdating_muticolor = 2131230963;

    public static final int ic_shortcut_gongnengdating_simple = 2131230964;

    public static final int ic_shortcut_guashi_muticolor = 2131230965;

    public static final int ic_shortcut_guashi_simple = 2131230966;

    public static final int ic_shortcut_jiaofei_muticolor = 2131230967;

    public static final int ic_shortcut_jiaoofei_simple = 2131230968;

    public static final int ic_shortcut_jiaowangfei_muticolor = 2131230969;

    public static final int ic_shortcut_jiaowangfei_simple = 2131230970;

    public static final int ic_shortcut_jiegua_muticolor = 2131230971;

    public static final int ic_shortcut_jiegua_simple = 2131230972;

    public static final int ic_shortcut_jinrishouru_simple = 2131230973;

    public static final int ic_shortcut_kabao_muticolor = 2131230974;

    public static final int ic_shortcut_kabao_simple = 2131230975;

    public static final int ic_shortcut_kapianchongzhi_muticolor = 2131230976;

    public static final int ic_shortcut_kapianchongzhi_signlecolor = 2131230977;

    public static final int ic_shortcut_kapianchongzhi_simple = 2131230978;

    public static final int ic_shortcut_renzhengma_muticolor = 2131230979;

    public static final int ic_shortcut_renzhengma_simple = 2131230980;

    public static final int ic_shortcut_richeng_muticolor = 2131230981;

    public static final int ic_shortcut_richeng_simple = 2131230982;

    public static final int ic_shortcut_saoyisao_muticolor = 2131230983;

    public static final int ic_shortcut_saoyisao_simple = 2131230984;

    public static final int ic_shortcut_shanghuzhongxin_muticolor = 2131230985;

    public static final int ic_shortcut_shanghuzhongxin_simple = 2131230986;

    public static final int ic_shortcut_shoukuan_muticolor = 2131230987;

    public static final int ic_shortcut_shoukuanma_simple = 2131230988;

    public static final int ic_shortcut_sousuo_muticolor = 2131230989;

    public static final int ic_shortcut_sousuo_simple = 2131230990;

    public static final int ic_shortcut_tianqi_muticolor = 2131230991;

    public static final int ic_shortcut_tianqi_simple = 2131230992;

    public static final int ic_shortcut_tongji_muticolor = 2131230993;

    public static final int ic_shortcut_tongji_simple = 2131230994;

    public static final int ic_shortcut_tongzhi_muticolor = 2131230995;

    public static final int ic_shortcut_tongzhi_simple = 2131230996;

    public static final int ic_shortcut_xiaoxi_muticolor = 2131230997;

    public static final int ic_shortcut_xiaoxi_simple = 2131230998;

    public static final int ic_shortcut_xiaoyuankabangding_muticolor = 2131230999;

    public static final int ic_shortcut_xiaoyuankabangding_simple = 2131231000;

    public static final int ic_shortcut_yinhangkabangding_muticolor = 2131231001;

    public static final int ic_shortcut_yinhangkabangding_simple = 2131231002;

    public static final int ic_shortcut_yuechaxun_muticolor = 2131231003;

    public static final int ic_shortcut_yuechaxun_simple = 2131231004;

    public static final int ic_shortcut_zhangdan_muticolor = 2131231005;

    public static final int ic_shortcut_zhangdan_simple = 2131231006;

    /**
     * Six consecutive values, 2131231015 through 2131231020, run from here to
     * ic_web_callback_unknown.
     */
    public static final int ic_web_callback_401 = 2131231015;

    public static final int ic_web_callback_404 = 2131231016;

    public static final int ic_web_callback_500 = 2131231017;

    public static final int ic_web_callback_no_network = 2131231018;

    public static final int ic_web_callback_time_out = 2131231019;

    public static final int ic_web_callback_unknown = 2131231020;

    /**
     * The value 2131231035 follows 2131231020, a jump of 15 numbers.
     */
    public static final int img_splash_zju = 2131231035;

    public static final int loading_zju = 2131231036;

    public static final int main_setting_btn_np = 2131231040;

    /**
     * This field starts a run of 11 values, 2131231041 through 2131231050, ending at
     * material_ic_menu_arrow_up_black_24dp. The field above it is 2131231040, so the run actually
     * begins there.
     */
    public static final int material_cursor_drawable = 2131231041;

    public static final int material_ic_calendar_black_24dp = 2131231042;

    public static final int material_ic_clear_black_24dp = 2131231043;

    public static final int material_ic_edit_black_24dp = 2131231044;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231045;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231046;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231047;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231048;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231049;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231050;

    /**
     * This field starts nine consecutive values, 2131231052 through 2131231060. The number
     * 2131231051, between this field and the one above, is held by no field.
     */
    public static final int mtrl_dialog_background = 2131231052;

    public static final int mtrl_dropdown_arrow = 2131231053;

    public static final int mtrl_ic_arrow_drop_down = 2131231054;

    public static final int mtrl_ic_arrow_drop_up = 2131231055;

    public static final int mtrl_ic_cancel = 2131231056;

    public static final int mtrl_ic_error = 2131231057;

    public static final int mtrl_popupmenu_background = 2131231058;

    public static final int mtrl_popupmenu_background_dark = 2131231059;

    public static final int mtrl_tabs_default_indicator = 2131231060;

    /**
     * This field starts a run of 14 consecutive values, 2131231063 through 2131231076, ending at
     * preference_list_divider_material.
     */
    public static final int navigation_empty_icon = 2131231063;

    public static final int notification_action_background = 2131231064;

    public static final int notification_bg = 2131231065;

    public static final int notification_bg_low = 2131231066;

    public static final int notification_bg_low_normal = 2131231067;

    public static final int notification_bg_low_pressed = 2131231068;

    public static final int notification_bg_normal = 2131231069;

    public static final int notification_bg_normal_pressed = 2131231070;

    public static final int notification_icon_background = 2131231071;

    public static final int notification_template_icon_bg = 2131231072;

    public static final int notification_template_icon_low_bg = 2131231073;

    public static final int notification_tile_bg = 2131231074;

    public static final int notify_panel_notification_icon_bg = 2131231075;

    public static final int preference_list_divider_material = 2131231076;

    /**
     * Five consecutive values, 2131231079 through 2131231083, run from here to
     * radiobutton_unselected.
     */
    public static final int radio_checked_shape = 2131231079;

    public static final int radio_uncheck_shape = 2131231080;

    public static final int radiobutton_selected = 2131231081;

    public static final int radiobutton_style = 2131231082;

    public static final int radiobutton_unselected = 2131231083;

    public static final int setting = 2131231091;

    public static final int setting_p = 2131231092;

    public static final int shape_callback_no_code_button = 2131231094;

    public static final int shape_callback_refresh_button = 2131231095;

    public static final int shape_rectangle_bg = 2131231099;

    /**
     * Four consecutive values, 2131231110 through 2131231113, run from here to
     * tooltip_frame_light.
     */
    public static final int test_custom_background = 2131231110;

    public static final int timeout = 2131231111;

    public static final int tooltip_frame_dark = 2131231112;

    public static final int tooltip_frame_light = 2131231113;

    public static final int verification_edit_bg_focus = 2131231121;

    public static final int verification_edit_bg_normal = 2131231122;

    /**
     * This is the second blank final, assigned 2131231126 in the static block. That value falls
     * between 2131231122 on the field above and 2131231127 on the field below, so the ascending
     * order holds here as well.
     */
    public static final int zju_home_bg;

    /**
     * At 2131231127 this is the largest value in the table. A field added after it keeps the order
     * only if its value is higher.
     */
    public static final int zju_home_bg2 = 2131231127;

    // These two ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Leaving out either assignment, or assigning either field a second time anywhere, fails
        // compilation. The two assignments are independent, so their order within the block does
        // not matter.
        ic_persion_name_plate_more = 2131230936;
        // These two values are fetched from the field whenever they are read, so a change here
        // reaches callers without recompiling them. Changing any initializer written in a field
        // declaration does not, because javac has already copied that number into each calling
        // class.
        zju_home_bg = 2131231126;
    }

}
