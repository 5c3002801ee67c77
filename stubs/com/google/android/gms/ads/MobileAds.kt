// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        postToMain { listener.onInitializationComplete(InitializationStatus { emptyMap() }) }
    }

    internal fun postToMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    internal fun offlineError() = LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No ad: offline stand-in", "com.google.android.gms.ads")
}
