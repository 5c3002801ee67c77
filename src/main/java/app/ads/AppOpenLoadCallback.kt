/*
 * Receives the result of an app-open ad request and records it on the shared AppOpenAdManager. A
 * failure sets the manager's state to LOAD_FAILED. A success stores the ad, marks the state LOADED
 * and passes the ad on to FxHelper.doLoadFx.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mxxtech.hdcamera.ffx.FxHelper

class AppOpenLoadCallback(val manager: AppOpenAdManager) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        error.message
        manager.adState = EAdState.LOAD_FAILED
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // The ad is stored before the state turns LOADED, so a check of the state finds the ad
        // already set.
        manager.appOpenAd = ad
        manager.adState = EAdState.LOADED
        FxHelper
            .doLoadFx(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ad
            )
    }
}
