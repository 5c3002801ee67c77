/*
 * Pairs each custom view's attribute array with index constants into it. An array such as
 * IndicatorSeekBar lists R$attr IDs, and each constant named Array_attr holds that attr's position
 * within the array, so attribute values read through the array are looked up by those positions
 * rather than by attr ID. The two halves must agree element by element: inserting, removing or
 * reordering an array entry shifts every later index. Each array is filled from R$attr constants
 * when this class is initialized.
 */
package com.tool;

public final class R$styleable {
    /**
     * EditorSeekbar[0] is R$attr.editor_max, [1] editor_min and [2] editor_progress, which these
     * three indices mirror.
     */
    public static final int EditorSeekbar_editor_max = 0;
    public static final int EditorSeekbar_editor_min = 1;
    public static final int EditorSeekbar_editor_progress = 2;
    /**
     * EditorStickerView has five slots; EditorStickerView_editor_showIcons is 4 because
     * R$attr.editor_showIcons is the fifth element of that array.
     */
    public static final int EditorStickerView_editor_borderAlpha = 0;
    public static final int EditorStickerView_editor_borderColor = 1;
    public static final int EditorStickerView_editor_bringToFrontCurrentSticker = 2;
    public static final int EditorStickerView_editor_showBorder = 3;
    public static final int EditorStickerView_editor_showIcons = 4;
    /**
     * IndicatorSeekBar indices run 0 to 37 for a 38-element array, and since its R$attr IDs have
     * no gaps each index equals the attr ID minus 2130969549, e.g. isb_ticks_count gives
     * 2130969580 - 2130969549 = 31.
     */
    public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
    public static final int IndicatorSeekBar_isb_indicator_color = 1;
    public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
    public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
    public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
    public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
    /**
     * isb_max and isb_min are 6 and 7, not 0 and 1, because positions follow name order and the
     * isb_clear_ and isb_indicator_ entries come first.
     */
    public static final int IndicatorSeekBar_isb_max = 6;
    public static final int IndicatorSeekBar_isb_min = 7;
    public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
    public static final int IndicatorSeekBar_isb_progress = 9;
    public static final int IndicatorSeekBar_isb_progress_value_float = 10;
    public static final int IndicatorSeekBar_isb_r2l = 11;
    public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
    public static final int IndicatorSeekBar_isb_show_indicator = 13;
    public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
    public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
    public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
    public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
    public static final int IndicatorSeekBar_isb_thumb_color = 18;
    public static final int IndicatorSeekBar_isb_thumb_drawable = 19;
    public static final int IndicatorSeekBar_isb_thumb_size = 20;
    public static final int IndicatorSeekBar_isb_thumb_text_color = 21;
    public static final int IndicatorSeekBar_isb_tick_marks_color = 22;
    public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;
    public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
    public static final int IndicatorSeekBar_isb_tick_marks_size = 25;
    public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
    public static final int IndicatorSeekBar_isb_tick_texts_array = 27;
    public static final int IndicatorSeekBar_isb_tick_texts_color = 28;
    public static final int IndicatorSeekBar_isb_tick_texts_size = 29;
    public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;
    public static final int IndicatorSeekBar_isb_ticks_count = 31;
    public static final int IndicatorSeekBar_isb_track_background_color = 32;
    public static final int IndicatorSeekBar_isb_track_background_size = 33;
    public static final int IndicatorSeekBar_isb_track_progress_color = 34;
    public static final int IndicatorSeekBar_isb_track_progress_size = 35;
    public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;
    /**
     * isb_user_seekable is the last slot, so the IndicatorSeekBar array has length 38.
     */
    public static final int IndicatorSeekBar_isb_user_seekable = 37;
    /**
     * RoundImageView has twelve slots, 0 to 11; unlike IndicatorSeekBar its R$attr IDs have gaps
     * (border_ near 2130968982, corner_ near 2130969234), so its indices come only from array
     * position, not from subtracting IDs.
     */
    public static final int RoundImageView_border_color = 0;
    public static final int RoundImageView_border_width = 1;
    public static final int RoundImageView_corner_bottom_left_radius = 2;
    public static final int RoundImageView_corner_bottom_right_radius = 3;
    public static final int RoundImageView_corner_radius = 4;
    public static final int RoundImageView_corner_top_left_radius = 5;
    public static final int RoundImageView_corner_top_right_radius = 6;
    public static final int RoundImageView_inner_border_color = 7;
    public static final int RoundImageView_inner_border_width = 8;
    public static final int RoundImageView_is_circle = 9;
    public static final int RoundImageView_is_cover_src = 10;
    public static final int RoundImageView_mask_color = 11;
    /**
     * RoundedFrameLayout indices 0 to 8 follow the app_ attrs, whose IDs 2130968652 to 2130968660
     * are consecutive, so app_frameBorderWidth at 2130968659 is index 7.
     */
    public static final int RoundedFrameLayout_app_clippedBackgroundColor = 0;
    public static final int RoundedFrameLayout_app_cornerRadius = 1;
    public static final int RoundedFrameLayout_app_cornerRadiusBottomLeft = 2;
    public static final int RoundedFrameLayout_app_cornerRadiusBottomRight = 3;
    public static final int RoundedFrameLayout_app_cornerRadiusTopLeft = 4;
    public static final int RoundedFrameLayout_app_cornerRadiusTopRight = 5;
    public static final int RoundedFrameLayout_app_frameBorderColor = 6;
    public static final int RoundedFrameLayout_app_frameBorderWidth = 7;
    public static final int RoundedFrameLayout_app_softBorderColor = 8;
    /**
     * ShapeBlurView's attrs run 2130968968 to 2130968978 without gaps, so blur_mode at 2130968976
     * minus 2130968968 gives its index 8.
     */
    public static final int ShapeBlurView_blur_border_color = 0;
    public static final int ShapeBlurView_blur_border_width = 1;
    public static final int ShapeBlurView_blur_corner_radius = 2;
    public static final int ShapeBlurView_blur_corner_radius_bottom_left = 3;
    public static final int ShapeBlurView_blur_corner_radius_bottom_right = 4;
    public static final int ShapeBlurView_blur_corner_radius_top_left = 5;
    public static final int ShapeBlurView_blur_corner_radius_top_right = 6;
    public static final int ShapeBlurView_blur_down_sample = 7;
    public static final int ShapeBlurView_blur_mode = 8;
    public static final int ShapeBlurView_blur_overlay_color = 9;
    public static final int ShapeBlurView_blur_radius = 10;
    /**
     * StrokeTextView mixes gradient_ and stroke_ attrs whose IDs are far apart (2130969484 and
     * 2130970144), so indices 0 to 3 come from array position alone.
     */
    public static final int StrokeTextView_gradient_end_color = 0;
    public static final int StrokeTextView_gradient_start_color = 1;
    public static final int StrokeTextView_stroke_color = 2;
    public static final int StrokeTextView_stroke_width = 3;
    /**
     * scv_CropImageView keeps the lower-case scv_ prefix in both its array name and index names;
     * its 19 indices, 0 to 18, line up with R$attr IDs 2130970022 to 2130970040.
     */
    public static final int scv_CropImageView_scv_animation_duration = 0;
    public static final int scv_CropImageView_scv_animation_enabled = 1;
    public static final int scv_CropImageView_scv_background_color = 2;
    public static final int scv_CropImageView_scv_crop_enabled = 3;
    public static final int scv_CropImageView_scv_crop_mode = 4;
    public static final int scv_CropImageView_scv_frame_color = 5;
    public static final int scv_CropImageView_scv_frame_stroke_weight = 6;
    public static final int scv_CropImageView_scv_guide_color = 7;
    public static final int scv_CropImageView_scv_guide_show_mode = 8;
    public static final int scv_CropImageView_scv_guide_stroke_weight = 9;
    public static final int scv_CropImageView_scv_handle_color = 10;
    public static final int scv_CropImageView_scv_handle_shadow_enabled = 11;
    public static final int scv_CropImageView_scv_handle_show_mode = 12;
    public static final int scv_CropImageView_scv_handle_size = 13;
    public static final int scv_CropImageView_scv_img_src = 14;
    public static final int scv_CropImageView_scv_initial_frame_scale = 15;
    public static final int scv_CropImageView_scv_min_frame_size = 16;
    public static final int scv_CropImageView_scv_overlay_color = 17;
    public static final int scv_CropImageView_scv_touch_padding = 18;
    /**
     * Each array below lists its R$attr IDs in ascending order, the same order as its index
     * constants above; for EditorSeekbar that is 2130969368, 2130969369, 2130969370.
     */
    public static final int[] EditorSeekbar = new int[]{R$attr.editor_max, R$attr.editor_min, R$attr.editor_progress};
    public static final int[] EditorStickerView = new int[]{R$attr.editor_borderAlpha, R$attr.editor_borderColor, R$attr.editor_bringToFrontCurrentSticker, R$attr.editor_showBorder, R$attr.editor_showIcons};
    /**
     * Element k here must be the attr whose IndicatorSeekBar_ constant equals k; for example
     * element 13 is R$attr.isb_show_indicator, matching IndicatorSeekBar_isb_show_indicator = 13.
     */
    public static final int[] IndicatorSeekBar = new int[]{R$attr.isb_clear_default_padding, R$attr.isb_indicator_color, R$attr.isb_indicator_content_layout, R$attr.isb_indicator_text_color, R$attr.isb_indicator_text_size, R$attr.isb_indicator_top_content_layout, R$attr.isb_max, R$attr.isb_min, R$attr.isb_only_thumb_draggable, R$attr.isb_progress, R$attr.isb_progress_value_float, R$attr.isb_r2l, R$attr.isb_seek_smoothly, R$attr.isb_show_indicator, R$attr.isb_show_thumb_text, R$attr.isb_show_tick_marks_type, R$attr.isb_show_tick_texts, R$attr.isb_thumb_adjust_auto, R$attr.isb_thumb_color, R$attr.isb_thumb_drawable, R$attr.isb_thumb_size, R$attr.isb_thumb_text_color, R$attr.isb_tick_marks_color, R$attr.isb_tick_marks_drawable, R$attr.isb_tick_marks_ends_hide, R$attr.isb_tick_marks_size, R$attr.isb_tick_marks_swept_hide, R$attr.isb_tick_texts_array, R$attr.isb_tick_texts_color, R$attr.isb_tick_texts_size, R$attr.isb_tick_texts_typeface, R$attr.isb_ticks_count, R$attr.isb_track_background_color, R$attr.isb_track_background_size, R$attr.isb_track_progress_color, R$attr.isb_track_progress_size, R$attr.isb_track_rounded_corners, R$attr.isb_user_seekable};
    /**
     * Element 4 is R$attr.corner_radius, matching RoundImageView_corner_radius = 4.
     */
    public static final int[] RoundImageView = new int[]{R$attr.border_color, R$attr.border_width, R$attr.corner_bottom_left_radius, R$attr.corner_bottom_right_radius, R$attr.corner_radius, R$attr.corner_top_left_radius, R$attr.corner_top_right_radius, R$attr.inner_border_color, R$attr.inner_border_width, R$attr.is_circle, R$attr.is_cover_src, R$attr.mask_color};
    public static final int[] RoundedFrameLayout = new int[]{R$attr.app_clippedBackgroundColor, R$attr.app_cornerRadius, R$attr.app_cornerRadiusBottomLeft, R$attr.app_cornerRadiusBottomRight, R$attr.app_cornerRadiusTopLeft, R$attr.app_cornerRadiusTopRight, R$attr.app_frameBorderColor, R$attr.app_frameBorderWidth, R$attr.app_softBorderColor};
    /**
     * Element 10, R$attr.blur_radius, is the last and matches ShapeBlurView_blur_radius = 10.
     */
    public static final int[] ShapeBlurView = new int[]{R$attr.blur_border_color, R$attr.blur_border_width, R$attr.blur_corner_radius, R$attr.blur_corner_radius_bottom_left, R$attr.blur_corner_radius_bottom_right, R$attr.blur_corner_radius_top_left, R$attr.blur_corner_radius_top_right, R$attr.blur_down_sample, R$attr.blur_mode, R$attr.blur_overlay_color, R$attr.blur_radius};
    /**
     * Element 0 is gradient_end_color, not gradient_start_color, matching
     * StrokeTextView_gradient_end_color = 0; swapping the two entries would make each color be
     * read from the other's attribute.
     */
    public static final int[] StrokeTextView = new int[]{R$attr.gradient_end_color, R$attr.gradient_start_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * Element 18, R$attr.scv_touch_padding, matches scv_CropImageView_scv_touch_padding = 18.
     */
    public static final int[] scv_CropImageView = new int[]{R$attr.scv_animation_duration, R$attr.scv_animation_enabled, R$attr.scv_background_color, R$attr.scv_crop_enabled, R$attr.scv_crop_mode, R$attr.scv_frame_color, R$attr.scv_frame_stroke_weight, R$attr.scv_guide_color, R$attr.scv_guide_show_mode, R$attr.scv_guide_stroke_weight, R$attr.scv_handle_color, R$attr.scv_handle_shadow_enabled, R$attr.scv_handle_show_mode, R$attr.scv_handle_size, R$attr.scv_img_src, R$attr.scv_initial_frame_scale, R$attr.scv_min_frame_size, R$attr.scv_overlay_color, R$attr.scv_touch_padding};

    /**
     * Private so this holder of static arrays and indices is never instantiated.
     */
    private R$styleable() {}
}
