/*
 * Declares the int IDs of the custom view attributes that layouts and styles can set, grouped by
 * name prefix and rising in name order. R$styleable builds its attribute arrays from these
 * constants, and its index constants count positions in those arrays, not the values here. Each
 * constant is a static final int set from a literal, so Java copies its value into every class
 * that reads it, and a changed value only reaches those classes once they are recompiled.
 */
package com.tool;

public final class R$attr {
    /**
     * The EditorTab entries, with EditorItemWidth and EditorScrollEnabled, form the lowest run of
     * IDs, 2130968576 through 2130968590, one apart in declaration order.
     */
    public static final int EditorItemWidth = 2130968576;
    public static final int EditorScrollEnabled = 2130968577;
    public static final int EditorTabBackground = 2130968578;
    public static final int EditorTabIndicatorColor = 2130968579;
    public static final int EditorTabIndicatorHeight = 2130968580;
    public static final int EditorTabMaxWidth = 2130968581;
    public static final int EditorTabMinWidth = 2130968582;
    public static final int EditorTabOnScreenLimit = 2130968583;
    public static final int EditorTabPadding = 2130968584;
    public static final int EditorTabPaddingBottom = 2130968585;
    public static final int EditorTabPaddingEnd = 2130968586;
    public static final int EditorTabPaddingStart = 2130968587;
    public static final int EditorTabPaddingTop = 2130968588;
    public static final int EditorTabSelectedTextColor = 2130968589;
    public static final int EditorTabTextAppearance = 2130968590;
    /**
     * The nine app_ attributes are exactly the entries of R$styleable.RoundedFrameLayout, in the
     * same order, so app_clippedBackgroundColor is index 0 there and app_softBorderColor index 8.
     */
    public static final int app_clippedBackgroundColor = 2130968652;
    public static final int app_cornerRadius = 2130968653;
    public static final int app_cornerRadiusBottomLeft = 2130968654;
    public static final int app_cornerRadiusBottomRight = 2130968655;
    public static final int app_cornerRadiusTopLeft = 2130968656;
    public static final int app_cornerRadiusTopRight = 2130968657;
    public static final int app_frameBorderColor = 2130968658;
    public static final int app_frameBorderWidth = 2130968659;
    public static final int app_softBorderColor = 2130968660;
    /**
     * The blur_ attributes make up R$styleable.ShapeBlurView; blur_radius, the last of them here,
     * is index 10 of that eleven-element array.
     */
    public static final int blur_border_color = 2130968968;
    public static final int blur_border_width = 2130968969;
    public static final int blur_corner_radius = 2130968970;
    public static final int blur_corner_radius_bottom_left = 2130968971;
    public static final int blur_corner_radius_bottom_right = 2130968972;
    public static final int blur_corner_radius_top_left = 2130968973;
    public static final int blur_corner_radius_top_right = 2130968974;
    public static final int blur_down_sample = 2130968975;
    public static final int blur_mode = 2130968976;
    public static final int blur_overlay_color = 2130968977;
    public static final int blur_radius = 2130968978;
    /**
     * border_color and border_width open R$styleable.RoundImageView at indices 0 and 1; the
     * corner_, inner_border_, is_ and mask_color entries below fill the other ten slots of that
     * array.
     */
    public static final int border_color = 2130968982;
    public static final int border_width = 2130968983;
    /**
     * Ordering is alphabetical by name, so corner_radius falls between the bottom and top corner
     * entries, and the same order gives it index 4 in R$styleable.RoundImageView.
     */
    public static final int corner_bottom_left_radius = 2130969234;
    public static final int corner_bottom_right_radius = 2130969235;
    public static final int corner_radius = 2130969236;
    public static final int corner_top_left_radius = 2130969237;
    public static final int corner_top_right_radius = 2130969238;
    /**
     * The eight editor_ attributes are split across two arrays: borderAlpha, borderColor,
     * bringToFrontCurrentSticker, showBorder and showIcons go to R$styleable.EditorStickerView,
     * while max, min and progress go to R$styleable.EditorSeekbar.
     */
    public static final int editor_borderAlpha = 2130969365;
    public static final int editor_borderColor = 2130969366;
    public static final int editor_bringToFrontCurrentSticker = 2130969367;
    /**
     * editor_max, editor_min and editor_progress have contiguous IDs 2130969368 to 2130969370 and
     * become indices 0 to 2 of EditorSeekbar.
     */
    public static final int editor_max = 2130969368;
    public static final int editor_min = 2130969369;
    public static final int editor_progress = 2130969370;
    public static final int editor_showBorder = 2130969371;
    public static final int editor_showIcons = 2130969372;
    /**
     * gradient_end_color precedes gradient_start_color by name, so in R$styleable.StrokeTextView
     * the end color is index 0 and the start color index 1.
     */
    public static final int gradient_end_color = 2130969484;
    public static final int gradient_start_color = 2130969485;
    /**
     * inner_border_color and inner_border_width are indices 7 and 8 of RoundImageView, a separate
     * pair from border_color and border_width.
     */
    public static final int inner_border_color = 2130969541;
    public static final int inner_border_width = 2130969542;
    /**
     * is_circle and is_cover_src are indices 9 and 10 of RoundImageView.
     */
    public static final int is_circle = 2130969547;
    public static final int is_cover_src = 2130969548;
    /**
     * The 38 isb_ attributes, IDs 2130969549 to 2130969586 with no gaps, form the whole
     * R$styleable.IndicatorSeekBar array, so an attribute's index there equals its ID minus
     * 2130969549; for example isb_max gives 2130969555 - 2130969549 = 6.
     */
    public static final int isb_clear_default_padding = 2130969549;
    public static final int isb_indicator_color = 2130969550;
    public static final int isb_indicator_content_layout = 2130969551;
    public static final int isb_indicator_text_color = 2130969552;
    public static final int isb_indicator_text_size = 2130969553;
    public static final int isb_indicator_top_content_layout = 2130969554;
    public static final int isb_max = 2130969555;
    public static final int isb_min = 2130969556;
    public static final int isb_only_thumb_draggable = 2130969557;
    public static final int isb_progress = 2130969558;
    public static final int isb_progress_value_float = 2130969559;
    public static final int isb_r2l = 2130969560;
    public static final int isb_seek_smoothly = 2130969561;
    public static final int isb_show_indicator = 2130969562;
    public static final int isb_show_thumb_text = 2130969563;
    public static final int isb_show_tick_marks_type = 2130969564;
    public static final int isb_show_tick_texts = 2130969565;
    public static final int isb_thumb_adjust_auto = 2130969566;
    public static final int isb_thumb_color = 2130969567;
    public static final int isb_thumb_drawable = 2130969568;
    public static final int isb_thumb_size = 2130969569;
    public static final int isb_thumb_text_color = 2130969570;
    public static final int isb_tick_marks_color = 2130969571;
    public static final int isb_tick_marks_drawable = 2130969572;
    public static final int isb_tick_marks_ends_hide = 2130969573;
    public static final int isb_tick_marks_size = 2130969574;
    public static final int isb_tick_marks_swept_hide = 2130969575;
    public static final int isb_tick_texts_array = 2130969576;
    public static final int isb_tick_texts_color = 2130969577;
    public static final int isb_tick_texts_size = 2130969578;
    public static final int isb_tick_texts_typeface = 2130969579;
    public static final int isb_ticks_count = 2130969580;
    public static final int isb_track_background_color = 2130969581;
    public static final int isb_track_background_size = 2130969582;
    public static final int isb_track_progress_color = 2130969583;
    public static final int isb_track_progress_size = 2130969584;
    public static final int isb_track_rounded_corners = 2130969585;
    public static final int isb_user_seekable = 2130969586;
    /**
     * mask_color is the last RoundImageView entry, index 11.
     */
    public static final int mask_color = 2130969761;
    /**
     * The 19 scv_ attributes, 2130970022 to 2130970040, likewise fill
     * R$styleable.scv_CropImageView in order; scv_crop_mode at 2130970026 gives index 4.
     */
    public static final int scv_animation_duration = 2130970022;
    public static final int scv_animation_enabled = 2130970023;
    public static final int scv_background_color = 2130970024;
    public static final int scv_crop_enabled = 2130970025;
    public static final int scv_crop_mode = 2130970026;
    public static final int scv_frame_color = 2130970027;
    public static final int scv_frame_stroke_weight = 2130970028;
    public static final int scv_guide_color = 2130970029;
    public static final int scv_guide_show_mode = 2130970030;
    public static final int scv_guide_stroke_weight = 2130970031;
    public static final int scv_handle_color = 2130970032;
    public static final int scv_handle_shadow_enabled = 2130970033;
    public static final int scv_handle_show_mode = 2130970034;
    public static final int scv_handle_size = 2130970035;
    public static final int scv_img_src = 2130970036;
    public static final int scv_initial_frame_scale = 2130970037;
    public static final int scv_min_frame_size = 2130970038;
    public static final int scv_overlay_color = 2130970039;
    public static final int scv_touch_padding = 2130970040;
    /**
     * stroke_color and stroke_width close StrokeTextView at indices 2 and 3, after the two
     * gradient_ entries.
     */
    public static final int stroke_color = 2130970144;
    public static final int stroke_width = 2130970145;

    private R$attr() {}
}
