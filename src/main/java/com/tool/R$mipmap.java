/*
 * Holds the int IDs of the three ic_loading mipmap resources, consecutive from 2131689499.
 */
package com.tool;

public final class R$mipmap {
    public static final int ic_loading = 2131689499;
    public static final int ic_loading_empty = 2131689500;
    public static final int ic_loading_failed = 2131689501;

    private R$mipmap() {}
}
