package app.dispatch

import app.ads.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.misator.camera.utils.EAdState

/**
 * The callback that R8 merged under one class with a kind: kinds 14 and 15 are the native-ad loaded listener of
 * [NativeAdLoader] (keeps the ad and marks the loader loaded).
 */
class Cancelable(val host: Any, val owner: Any, val adUnit: Any, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        when (kind) {
            14, 15 -> (owner as NativeAdLoader).run {
                nativeAd = ad
                state = EAdState.LOADED
            }
        }
    }
}
