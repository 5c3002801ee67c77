/*
 * Handles the full-screen events of an app-open ad shown through AppOpenAdManager. When the ad is
 * dismissed or fails to show, the manager's ad is cleared and its state is set to CLOSE or
 * SHOW_FAILED. A new load is then started with the same activity, so a shown ad is never kept for
 * reuse. Only dismissal runs the caller's onDismiss.
 */
package app.ads

import android.app.Activity
import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenShowCallback(
    val manager: AppOpenAdManager,
    val onDismiss: () -> Unit,
    val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        manager.appOpenAd = null
        manager.adState = EAdState.CLOSE
        // onDismiss runs after the manager is reset and before the reload request starts.
        onDismiss()
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        error.message
        manager.appOpenAd = null
        manager.adState = EAdState.SHOW_FAILED
        // A failed show does not call onDismiss; only the state and the reload tell the caller
        // what happened.
        manager.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
