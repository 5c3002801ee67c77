/*
 * Starts three native ad loads once the Mobile Ads SDK finishes initializing. Two go through
 * NativeAdLoader.loadAd, and the loader held in interstitialLoader gets its AdLoader built inline.
 */
package app.ads

import app.camera.util2.StringDecoder
import app.dispatch.Cancelable
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdsInitListener(val viewModel: AppConfig, val activity: SplashActivity) : OnInitializationCompleteListener {

    /**
     * A null loader value skips that load, and the initialization status is never read.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
        (viewModel.nativeLoaderA.value as NativeAdLoader?)?.loadAd(activity, StringDecoder.h(byteArrayOf(), byteArrayOf()))
        (viewModel.nativeLoaderB.value as NativeAdLoader?)?.loadAd(activity, StringDecoder.h(byteArrayOf(), byteArrayOf()))
        (viewModel.interstitialLoader.value as NativeAdLoader?)?.let { loader ->
            val adUnit = StringDecoder.h(byteArrayOf(), byteArrayOf())
            // This is the same guard as in loadAd: a LOADED or REQUESTING loader is left alone,
            // while a null or LOAD_FAILED state allows a new request.
            loader.state.run { this != EAdState.LOADED && this != EAdState.REQUESTING }.let { shouldLoad ->
                if (shouldLoad) {
                    loader.state = EAdState.REQUESTING
                    // This differs from loadAd only in the code 15 passed to Cancelable and in
                    // listener kind 1, which still sets LOAD_FAILED on error.
                    AdLoader.Builder(activity, adUnit)
                        .forNativeAd(Cancelable(activity, loader, adUnit, 15))
                        .withAdListener(NativeAdEventListener(1, loader)).build()
                        .loadAd(AdRequest.Builder().build())
                }
            }
        }
    }
}
