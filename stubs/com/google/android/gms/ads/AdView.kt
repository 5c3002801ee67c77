// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

// A banner that stays empty: loadAd hands its listener onAdFailedToLoad.
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        MobileAds.postToMain { adListener?.onAdFailedToLoad(MobileAds.offlineError()) }
    }

    fun pause() {}

    fun resume() {}

    fun destroy() {
        adListener = null
    }
}
