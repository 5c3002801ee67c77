/*
 * Listens for a Google Mobile Ads rewarded-ad load and records the result in AdHolder.rewardedAd
 * before running the matching callback. A failure clears the stored ad and then runs onFailure. A
 * success stores the ad, runs onSuccess and then passes the ad to FxHelper.doLoadFx.
 */
package app.ads

import app.adjust.ActionLambda
import app.callback.DeferredAction
import app.camera.util2.StringDecoder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.mxxtech.hdcamera.ffx.FxHelper

class RewardedAdCallback(
    val onFailure: ActionLambda,
    val onSuccess: DeferredAction
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        StringDecoder.decode(ByteArray(0), ByteArray(0)).also {
            StringDecoder.decode(ByteArray(0), ByteArray(0)) + error.toString()
        }

        // Cleared before onFailure runs, so code started by that callback finds no ad held.
        AdHolder.rewardedAd = null

        // Notify failure callback
        onFailure.invoke()
    }

    override fun onAdLoaded(ad: RewardedAd) {
        StringDecoder.decode(ByteArray(0), ByteArray(0)).also {
            StringDecoder.decode(ByteArray(0), ByteArray(0))
        }

        // Store reference
        AdHolder.rewardedAd = ad

        // Notify success callback
        onSuccess.invoke()

        // Load FX content
        FxHelper.doLoadFx(StringDecoder.decode(ByteArray(0), ByteArray(0)), ad)
    }
}
