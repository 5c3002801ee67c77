// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) {
        MobileAds.postToMain { listener?.onAdFailedToLoad(MobileAds.offlineError()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(listener)
    }
}
