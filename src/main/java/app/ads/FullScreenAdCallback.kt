/*
 * Receives full-screen ad lifecycle events and routes each one by mode. In mode 0 it updates the
 * shared InterstitialAdManager fields and, on dismissal, runs the follow-up function. In mode 1 it
 * clears AdHolder.rewardedAd and, on dismissal, runs the task. The constructor that is called
 * fixes the mode, so target always has the type that onAdDismissedFullScreenContent casts it to. A
 * failure to show clears the stored ad in either mode but runs neither target.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback : FullScreenContentCallback {
    // 0: interstitial shown by InterstitialAdManager, target is the follow-up function
    // 1: ad held by AdHolder, target is the task to run afterwards
    @JvmField
    val mode: Int
    @JvmField
    val target: Any

    /**
     * InterstitialAdManager.show creates this callback and assigns it to the ad just before
     * showing it.
     */
    constructor(function: () -> Unit) : super() {
        this.mode = 0
        this.target = function
    }

    constructor(task: Runnable) : super() {
        this.mode = 1
        this.target = task
    }

    override fun onAdClicked() {
        when (this.mode) {
            0 -> {
                run {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (this.mode) {
            0 -> {
                run {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // With the ad cleared and the state set to CLOSE, later show calls run their
                    // function directly until load fetches a new ad. lastShownTime starts the
                    // 15-second gap that show checks.
                    InterstitialAdManager.interstitialAd = null
                    InterstitialAdManager.setState(EAdState.CLOSE)
                    InterstitialAdManager.lastShownTime = System.currentTimeMillis()
                    (this.target as Function0<Unit>).invoke()
                }
            }

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The field is cleared before the task runs, so the task sees no stored rewarded
                // ad.
                AdHolder.rewardedAd = null
                (this.target as Runnable).run()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (this.mode) {
            0 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // SHOW_FAILED is neither REQUESTING nor LOADED, so the next load call will request
                // a new interstitial.
                InterstitialAdManager.interstitialAd = null
                InterstitialAdManager.setState(EAdState.SHOW_FAILED)
            }

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AdHolder.rewardedAd = null
            }
        }
    }

    override fun onAdImpression() {
        when (this.mode) {
            0 -> {
                run {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (this.mode) {
            0 -> {
                run {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val interstitialAd = InterstitialAdManager.interstitialAd
                    // While the state is SHOWING, show returns at once until a dismissal or
                    // failure callback changes the state.
                    InterstitialAdManager.setState(EAdState.SHOWING)
                }
            }

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
