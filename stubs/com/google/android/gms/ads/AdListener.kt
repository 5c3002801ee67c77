// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}
