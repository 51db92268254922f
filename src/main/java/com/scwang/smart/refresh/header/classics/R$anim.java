/*
 * Holds integer identifiers for animation and interpolator resources in public static int fields,
 * which calling code hands to Android resource lookups in place of names. Nothing here runs any
 * logic, and the values are only meant to be read. Because the fields are not final, they are not
 * compile-time constants, so they cannot serve as switch case labels, and a reassignment would be
 * seen by every reader.
 */
package com.scwang.smart.refresh.header.classics;

public final class R$anim {
    /**
     * The constructor does nothing, and the class has no instance fields, so an instance carries
     * no data; every value is reached through the class itself.
     */
    public R$anim() {
    }

    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
    /**
     * Values rise by one per field from abc_fade_in up to 2130771991, then jump here to
     * 2130772007, so code must not assume neighbouring fields hold consecutive numbers or compute
     * one identifier from another.
     */
    public static int design_bottom_sheet_slide_in = 2130772007;
    public static int design_bottom_sheet_slide_out = 2130772008;
    public static int design_snackbar_in = 2130772009;
    public static int design_snackbar_out = 2130772010;
    /**
     * design_snackbar_out at 2130772010 is followed by 2130772030 here, and the next field jumps
     * again to 2130772037; after that the values run consecutively to 2130772051.
     */
    public static int fragment_fast_out_extra_slow_in = 2130772030;
    public static int linear_indeterminate_line1_head_interpolator = 2130772037;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772038;
    public static int linear_indeterminate_line2_head_interpolator = 2130772039;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772040;
    public static int m3_bottom_sheet_slide_in = 2130772041;
    public static int m3_bottom_sheet_slide_out = 2130772042;
    public static int m3_motion_fade_enter = 2130772043;
    public static int m3_motion_fade_exit = 2130772044;
    public static int m3_side_sheet_enter_from_left = 2130772045;
    public static int m3_side_sheet_enter_from_right = 2130772046;
    public static int m3_side_sheet_exit_to_left = 2130772047;
    public static int m3_side_sheet_exit_to_right = 2130772048;
    public static int mtrl_bottom_sheet_slide_in = 2130772049;
    public static int mtrl_bottom_sheet_slide_out = 2130772050;
    public static int mtrl_card_lowers_interpolator = 2130772051;
}
