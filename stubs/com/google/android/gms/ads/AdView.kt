// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch. A banner is an empty FrameLayout.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var listener: AdListener? = null

    fun setAdUnitId(adUnitId: String) {}

    fun setAdSize(adSize: AdSize) {}

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        MobileAds.postToMain { listener?.onAdFailedToLoad(MobileAds.offlineError()) }
    }

    fun destroy() {}

    fun pause() {}

    fun resume() {}
}
