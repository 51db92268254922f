/*
 * Maps drawable resource names to integer identifiers held in public static int fields, which
 * calling code hands to Android resource lookups to get images, state lists and animated
 * drawables. The class holds no logic and only an empty constructor, so it is only read. Values
 * rise strictly in declaration order, so no two fields share an identifier. They also stay apart
 * from the animation identifiers in this package, which end at 2130772051, while the lowest here
 * is 2131230760. The fields are not final, so an assignment to one changes it for every reader,
 * and none can be a switch case label.
 */
package com.scwang.smart.refresh.header.classics;

public final class R$drawable {
    /**
     * The empty public constructor lets the class be instantiated, but with only static fields an
     * instance adds nothing, so fields are read through the class name.
     */
    public R$drawable() {
    }

    /**
     * Each value is an int for calls that take a drawable resource identifier; since the field is
     * not final, Java does not fold it into callers as a constant, so every use loads the current
     * static value.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    /**
     * Numeric suffixes such as _000 and _015 are part of the name and have no arithmetic link to
     * the value: these two entries hold 2131230765 and 2131230766, one apart, not fifteen.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * Likewise _00001 and _00012 map to 2131230773 and 2131230774, differing by one rather than by
     * eleven.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    /**
     * Here too _000 and _005 map to 2131230814 and 2131230815, one apart.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The consecutive run ends at abc_vector_test with 2131230838, and this entry jumps to
     * 2131230985, so the identifiers are not a contiguous range and no field's position can be
     * found by subtracting the first value.
     */
    public static int avd_hide_password = 2131230985;
    public static int avd_show_password = 2131230986;
    /**
     * Another jump, from 2131230986 to 2131231080; the btn_ and design_ entries that follow run
     * without gaps up to 2131231092.
     */
    public static int btn_checkbox_checked_mtrl = 2131231080;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231081;
    public static int btn_checkbox_unchecked_mtrl = 2131231082;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231083;
    public static int btn_radio_off_mtrl = 2131231084;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231085;
    public static int btn_radio_on_mtrl = 2131231086;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231087;
    public static int design_fab_background = 2131231088;
    public static int design_ic_visibility = 2131231089;
    public static int design_ic_visibility_off = 2131231090;
    public static int design_password_eye = 2131231091;
    public static int design_snackbar_background = 2131231092;
    /**
     * From here the ic_ entries skip values: 2131231178 is followed by 2131231188, 2131231189 and
     * then 2131231193, so adjacent names are not adjacent numbers.
     */
    public static int ic_arrow_back_black_24 = 2131231178;
    public static int ic_clear_black_24 = 2131231188;
    public static int ic_clock_black_24dp = 2131231189;
    public static int ic_keyboard_black_24dp = 2131231193;
    public static int ic_m3_chip_check = 2131231197;
    public static int ic_m3_chip_checked_circle = 2131231198;
    public static int ic_m3_chip_close = 2131231199;
    public static int ic_mtrl_checked_circle = 2131231200;
    public static int ic_mtrl_chip_checked_black = 2131231201;
    public static int ic_mtrl_chip_checked_circle = 2131231202;
    public static int ic_mtrl_chip_close_circle = 2131231203;
    public static int ic_search_black_24 = 2131231205;
    /**
     * The jump from 2131231205 to 2131231434 is the widest in this class; the m3_ and material_
     * entries after it run without gaps up to 2131231454.
     */
    public static int m3_avd_hide_password = 2131231434;
    public static int m3_avd_show_password = 2131231435;
    public static int m3_bottom_sheet_drag_handle = 2131231436;
    public static int m3_password_eye = 2131231437;
    public static int m3_popupmenu_background_overlay = 2131231438;
    public static int m3_radiobutton_ripple = 2131231439;
    public static int m3_selection_control_ripple = 2131231440;
    public static int m3_tabs_background = 2131231441;
    public static int m3_tabs_line_indicator = 2131231442;
    public static int m3_tabs_rounded_line_indicator = 2131231443;
    public static int m3_tabs_transparent_background = 2131231444;
    public static int material_cursor_drawable = 2131231445;
    public static int material_ic_calendar_black_24dp = 2131231446;
    public static int material_ic_clear_black_24dp = 2131231447;
    public static int material_ic_edit_black_24dp = 2131231448;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231449;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231450;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231451;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231452;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231453;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231454;
    /**
     * Two values, 2131231455 and 2131231456, have no field, and the block starting here then runs
     * consecutively through the switch, track and tab indicator entries to navigation_empty_icon
     * at 2131231494.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231457;
    public static int mtrl_checkbox_button = 2131231458;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231459;
    public static int mtrl_checkbox_button_icon = 2131231460;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231461;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231462;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231463;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231464;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231465;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231466;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231467;
    public static int mtrl_dialog_background = 2131231468;
    public static int mtrl_dropdown_arrow = 2131231469;
    public static int mtrl_ic_arrow_drop_down = 2131231470;
    public static int mtrl_ic_arrow_drop_up = 2131231471;
    public static int mtrl_ic_cancel = 2131231472;
    public static int mtrl_ic_check_mark = 2131231473;
    public static int mtrl_ic_checkbox_checked = 2131231474;
    public static int mtrl_ic_checkbox_unchecked = 2131231475;
    public static int mtrl_ic_error = 2131231476;
    public static int mtrl_ic_indeterminate = 2131231477;
    public static int mtrl_navigation_bar_item_background = 2131231478;
    public static int mtrl_popupmenu_background = 2131231479;
    public static int mtrl_popupmenu_background_overlay = 2131231480;
    /**
     * Each state combination in this group has its own field and value; for example
     * mtrl_switch_thumb_checked_pressed is 2131231483 while mtrl_switch_thumb_pressed_checked is
     * 2131231486, so the two word orders are distinct identifiers and not interchangeable.
     */
    public static int mtrl_switch_thumb = 2131231481;
    public static int mtrl_switch_thumb_checked = 2131231482;
    public static int mtrl_switch_thumb_checked_pressed = 2131231483;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231484;
    public static int mtrl_switch_thumb_pressed = 2131231485;
    public static int mtrl_switch_thumb_pressed_checked = 2131231486;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231487;
    public static int mtrl_switch_thumb_unchecked = 2131231488;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231489;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231490;
    public static int mtrl_switch_track = 2131231491;
    public static int mtrl_switch_track_decoration = 2131231492;
    public static int mtrl_tabs_default_indicator = 2131231493;
    public static int navigation_empty_icon = 2131231494;
    public static int notification_action_background = 2131231495;
    public static int notification_bg = 2131231496;
    public static int notification_bg_low = 2131231497;
    public static int notification_bg_low_normal = 2131231498;
    public static int notification_bg_low_pressed = 2131231499;
    public static int notification_bg_normal = 2131231500;
    public static int notification_bg_normal_pressed = 2131231501;
    public static int notification_icon_background = 2131231502;
    /**
     * The entry above holds 2131231502 and this one 2131231504, so 2131231503 has no field in this
     * class.
     */
    public static int notification_template_icon_bg = 2131231504;
    public static int notification_template_icon_low_bg = 2131231505;
    public static int notification_tile_bg = 2131231506;
    public static int notify_panel_notification_icon_bg = 2131231507;
    /**
     * The last jump, from 2131231507 to 2131231657, leads to the final three entries, which end
     * the class at 2131231659, its highest value.
     */
    public static int test_level_drawable = 2131231657;
    public static int tooltip_frame_dark = 2131231658;
    public static int tooltip_frame_light = 2131231659;
}
