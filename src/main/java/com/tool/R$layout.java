/*
 * Holds the int IDs of two item layouts, one apart in value.
 */
package com.tool;

public final class R$layout {
    public static final int base_item_long_image = 2131558469;
    public static final int base_item_wide_image = 2131558470;

    private R$layout() {}
}
