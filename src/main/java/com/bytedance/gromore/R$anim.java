/*
 * Holds integer identifiers for animation and interpolator resources as static final fields, one
 * per name, with no behavior of its own. Most values are set inline as compile-time constants,
 * while nine cj_pay entries are declared without a value and filled in by the static initializer.
 * No state changes after class initialization and no call order is needed, because the static
 * block runs before any field can be read.
 */
package com.bytedance.gromore;

public final class R$anim {
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int bullet_bottom_dialog_enter = 0x7f010018;
    public static final int bullet_bottom_dialog_exit = 0x7f010019;
    /**
     * Blank finals like this one are not constant variables under Java rules, so code that reads
     * them fetches the field at run time instead of having the number copied in at compile time;
     * each must be assigned exactly once in the static block below.
     */
    public static final int cj_pay_activity_add_in_animation;
    public static final int cj_pay_activity_fade_in_animation;
    public static final int cj_pay_activity_fade_out_animation;
    public static final int cj_pay_activity_remove_out_animation;
    /**
     * Inline values sit between the blank finals, so the numbering stays consecutive across both
     * styles: 0x7f01001e here follows 0x7f01001d and precedes 0x7f01001f, both assigned in the
     * static block.
     */
    public static final int cj_pay_expo_easeout_interpolator = 0x7f01001e;
    public static final int cj_pay_fragment_down_out_animation;
    public static final int cj_pay_fragment_up_in_animation;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010021;
    public static final int cj_pay_slide_in_from_bottom_with_bezier;
    public static final int cj_pay_slide_out_to_bottom_with_bezier;
    public static final int cj_pay_slide_right_in;
    public static final int ec_alpha_in = 0x7f01002b;
    public static final int ec_alpha_out = 0x7f01002c;
    public static final int ec_base_enter = 0x7f01002d;
    public static final int ec_base_exit = 0x7f01002e;
    public static final int ec_bottom_in = 0x7f01002f;
    public static final int ec_bottom_out = 0x7f010030;
    public static final int ec_commerce_activity_in = 0x7f010031;
    public static final int ec_commerce_activity_out = 0x7f010032;
    public static final int ec_commerce_pre_out = 0x7f010033;
    public static final int ec_pop_bottom_in = 0x7f010034;
    public static final int ec_pop_bottom_out = 0x7f010035;
    public static final int ec_pop_slide_in = 0x7f010036;
    public static final int ec_pop_slide_out = 0x7f010037;
    public static final int ec_slide_in = 0x7f010038;
    public static final int ec_slide_out = 0x7f010039;
    public static final int ec_zoom_in = 0x7f01003a;
    public static final int ec_zoom_out = 0x7f01003b;
    public static final int shopping_popup_fade_in = 0x7f010040;
    public static final int shopping_popup_fade_out = 0x7f010041;
    public static final int tt_text_animation_x_in = 0x7f010044;
    public static final int tt_text_animation_y_in = 0x7f010045;
    public static final int tt_text_animation_y_out = 0x7f010046;

    static {
        // The compiler rejects the class if any blank final declared above is left unassigned here
        // or assigned twice.
        cj_pay_activity_add_in_animation = 0x7f01001a;
        cj_pay_activity_fade_in_animation = 0x7f01001b;
        cj_pay_activity_fade_out_animation = 0x7f01001c;
        cj_pay_activity_remove_out_animation = 0x7f01001d;
        cj_pay_fragment_down_out_animation = 0x7f01001f;
        cj_pay_fragment_up_in_animation = 0x7f010020;
        cj_pay_slide_in_from_bottom_with_bezier = 0x7f010022;
        cj_pay_slide_out_to_bottom_with_bezier = 0x7f010023;
        cj_pay_slide_right_in = 0x7f010024;
    }

    /**
     * A private constructor stops instantiation, since the class only carries static values.
     */
    private R$anim() {
    }
}
