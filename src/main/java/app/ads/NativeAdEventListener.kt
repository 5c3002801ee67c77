/*
 * AdListener for native ad loads. The kind value only picks a branch, and both branches set the
 * same failure state.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Failures of either kind, and clicks of kind 0, cast owner to NativeAdLoader, so any other owner
 * there throws ClassCastException.
 */
class NativeAdEventListener(val kind: Int, val owner: Any) : AdListener() {
    /**
     * Setting LOAD_FAILED clears the REQUESTING guard, so a later load call may request again.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToLoad(error); StringDecoder.h(byteArrayOf(), byteArrayOf()); StringDecoder.h(byteArrayOf(), byteArrayOf()); error.toString(); (owner as NativeAdLoader).state = EAdState.LOAD_FAILED
            }
            else -> {
                super.onAdFailedToLoad(error); StringDecoder.h(byteArrayOf(), byteArrayOf()); StringDecoder.h(byteArrayOf(), byteArrayOf()); error.toString(); (owner as NativeAdLoader).state = EAdState.LOAD_FAILED
            }
        }
    }
    /**
     * A click changes no state; kind 0 differs only by casting owner.
     */
    override fun onAdClicked() {
        when (kind) {
            0 -> {
                super.onAdClicked(); StringDecoder.h(byteArrayOf(), byteArrayOf()); StringDecoder.h(byteArrayOf(), byteArrayOf()); owner as NativeAdLoader
            }
            else -> {
                super.onAdClicked(); StringDecoder.h(byteArrayOf(), byteArrayOf()); StringDecoder.h(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
