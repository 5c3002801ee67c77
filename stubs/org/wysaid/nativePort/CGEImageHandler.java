// Stand-in for org.wysaid.nativePort.CGEImageHandler (off-screen GPU filtering of a bitmap), which no registry serves.
// The renderer is not rebuilt: the result is a copy of the source bitmap; the filter config is remembered, not applied.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private Bitmap source;
    private Bitmap result;
    private String filterConfig = "";

    public boolean initWithBitmap(Bitmap bmp) {
        source = bmp;
        result = null;
        return bmp != null;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
    }

    public void processFilters() {
        result = source == null ? null : source.copy(Bitmap.Config.ARGB_8888, false);
    }

    public Bitmap getResultBitmap() {
        return result;
    }
}
