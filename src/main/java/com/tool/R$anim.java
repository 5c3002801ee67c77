/*
 * Holds int handles for the editor's animation resources, one public constant per animation; the
 * values run consecutively from 2130772001 to 2130772013 in declaration order.
 */
package com.tool;

public final class R$anim {
    public static final int editor_anim_scale_anim = 2130772001;
    public static final int editor_anim_slide_down = 2130772002;
    public static final int editor_anim_slide_up = 2130772003;
    public static final int editor_enter = 2130772004;
    public static final int editor_exit = 2130772005;
    public static final int editor_slide_down = 2130772006;
    public static final int editor_slide_in_left = 2130772007;
    public static final int editor_slide_in_right = 2130772008;
    public static final int editor_slide_left = 2130772009;
    public static final int editor_slide_out_left = 2130772010;
    public static final int editor_slide_out_right = 2130772011;
    public static final int editor_slide_right = 2130772012;
    public static final int editor_slide_up = 2130772013;

    /**
     * Private so this constant holder is never instantiated.
     */
    private R$anim() {}
}
