// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 50)
    }
}
