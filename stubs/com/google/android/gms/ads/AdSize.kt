// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): a banner's width and height in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** An anchored adaptive banner [width] dp wide; the SDK picks the height, here the standard 50 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 50)
    }
}
