/*
 * Holds one shared interstitial ad and its state. load starts a request unless one is already
 * pending or an ad is ready. InterstitialLoadCallback and FullScreenAdCallback move the state
 * onward, and show either presents the ready ad or runs the caller's function straight away.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialAdManager {
    @JvmField
    var interstitialAd: InterstitialAd? = null
    // Set when an interstitial is dismissed; shows are spaced out from this time
    @JvmField
    var lastShownTime: Long = 0
    @JvmField
    var state: EAdState = EAdState.NONE

    @JvmStatic
    fun load(context: Context) {
        // This prevents duplicate requests. Any other state, including CLOSE or SHOW_FAILED, lets
        // a new load start.
        if (state == EAdState.REQUESTING || state == EAdState.LOADED) {
            return
        }
        state = EAdState.REQUESTING
        InterstitialAd.load(context,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AdRequest.Builder().build(),
            InterstitialLoadCallback()
        )
    }

    @JvmStatic
    fun setState(state: EAdState) {
        this.state = state
    }

    @JvmStatic
    fun show(activity: Activity, function: () -> Unit) {
        if (state == EAdState.SHOWING) {
            return
        }
        // At least 15 seconds must pass since the last interstitial was dismissed
        if (state == EAdState.LOADED && interstitialAd != null && System.currentTimeMillis() - lastShownTime >= 15000) {
            val interstitialAd = this.interstitialAd
            interstitialAd?.fullScreenContentCallback = FullScreenAdCallback(function)
            val interstitialAd2 = this.interstitialAd
            interstitialAd2?.show(activity)
        } else {
            function()
        }
    }
}
