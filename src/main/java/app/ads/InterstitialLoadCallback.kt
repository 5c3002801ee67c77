/*
 * Reacts to interstitial ad load results. On success it stores the ad in InterstitialAdManager,
 * and on failure it clears it. Either way it sets the manager's state to match.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mxxtech.hdcamera.ffx.FxHelper

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Decoded tag and message are not used
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // The stored ad is cleared first, so no earlier ad remains in the manager by the time
        // LOAD_FAILED is set.
        InterstitialAdManager.interstitialAd = null
        InterstitialAdManager.setState(EAdState.LOAD_FAILED)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // Decoded tag and message are not used
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        InterstitialAdManager.interstitialAd = ad
        InterstitialAdManager.setState(EAdState.LOADED)
        // Once the ad has been stored and marked loaded, it is also passed to FxHelper.doLoadFx
        // together with a decoded string.
        FxHelper.doLoadFx(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), ad
        )
    }
}
