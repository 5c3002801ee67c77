/*
 * Declares integer identifiers for string resources, used in place of the text itself wherever a
 * string is looked up; the class holds no state or behavior beyond these constants.
 */
package androidx.appcompat;

/**
 * Being final with only a private constructor, the class works purely as a namespace for static
 * constants and can be neither subclassed nor instantiated from outside.
 */
public final class R$string {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it;
     * changing a value here without recompiling those readers leaves them holding the old number.
     */
    public static final int abc_action_bar_home_description = 0x7f120015;
    public static final int abc_action_bar_up_description = 0x7f120016;
    public static final int abc_action_menu_overflow_description = 0x7f120017;
    public static final int abc_action_mode_done = 0x7f120018;
    public static final int abc_activity_chooser_view_see_all = 0x7f120019;
    public static final int abc_activitychooserview_choose_application = 0x7f12001a;
    public static final int abc_capital_off = 0x7f12001b;
    public static final int abc_capital_on = 0x7f12001c;
    public static final int abc_menu_alt_shortcut_label = 0x7f12001d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12001e;
    public static final int abc_menu_delete_shortcut_label = 0x7f12001f;
    public static final int abc_menu_enter_shortcut_label = 0x7f120020;
    public static final int abc_menu_function_shortcut_label = 0x7f120021;
    public static final int abc_menu_meta_shortcut_label = 0x7f120022;
    public static final int abc_menu_shift_shortcut_label = 0x7f120023;
    public static final int abc_menu_space_shortcut_label = 0x7f120024;
    public static final int abc_menu_sym_shortcut_label = 0x7f120025;
    public static final int abc_prepend_shortcut_label = 0x7f120026;
    public static final int abc_search_hint = 0x7f120027;
    public static final int abc_searchview_description_clear = 0x7f120028;
    public static final int abc_searchview_description_query = 0x7f120029;
    public static final int abc_searchview_description_search = 0x7f12002a;
    public static final int abc_searchview_description_submit = 0x7f12002b;
    public static final int abc_searchview_description_voice = 0x7f12002c;
    public static final int abc_shareactionprovider_share_with = 0x7f12002d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12002e;
    public static final int abc_toolbar_collapse_description = 0x7f12002f;
    /**
     * Unlike the entries above, this name lacks the abc_ prefix and its value sits outside their
     * consecutive run, so no code should assume it follows that sequence.
     */
    public static final int search_menu_title = 0x7f12021d;

    /**
     * Private and empty, so no instance is ever created and all access goes through the static
     * fields.
     */
    private R$string() {}
}
