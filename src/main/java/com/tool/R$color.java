/*
 * Lists the int IDs of the editor's color resources; these ints are resource IDs, not ARGB colors,
 * so passing one straight to a color setter would paint with the ID's bits instead of the color it
 * names.
 */
package com.tool;

public final class R$color {
    /**
     * The five base_ colors occupy consecutive IDs 2131099739 to 2131099743.
     */
    public static final int base_accent_color = 2131099739;
    public static final int base_color_gray = 2131099740;
    public static final int base_color_transparent = 2131099741;
    public static final int base_color_white = 2131099742;
    public static final int base_text_color = 2131099743;
    /**
     * The editor_ colors follow after a gap in the numbering and run consecutively from 2131099854
     * to 2131099870, seventeen entries in name order.
     */
    public static final int editor_background_card_color = 2131099854;
    public static final int editor_background_color = 2131099855;
    public static final int editor_background_white = 2131099856;
    public static final int editor_black = 2131099857;
    public static final int editor_controller = 2131099858;
    public static final int editor_crop_item_color = 2131099859;
    public static final int editor_dark_grey = 2131099860;
    public static final int editor_date_title = 2131099861;
    public static final int editor_gray_text = 2131099862;
    public static final int editor_light_white = 2131099863;
    public static final int editor_main_color = 2131099864;
    public static final int editor_tab_background_color = 2131099865;
    public static final int editor_tex_color = 2131099866;
    public static final int editor_tint_color = 2131099867;
    public static final int editor_white = 2131099868;
    public static final int editor_white_half = 2131099869;
    public static final int editor_window_bg_color = 2131099870;

    private R$color() {}
}
