/*
 * Tracks one native ad's load state and fills a full-screen native ad layout from a loaded ad.
 * loadAd sets REQUESTING, and NativeAdEventListener sets LOAD_FAILED on error. Cancelable, built
 * with this loader, is passed as the ad-loaded callback. The companion cache keeps one loader per
 * key.
 */
package app.ads

import app.dispatch.Cancelable
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.databinding.FragmentFullNativeAdBinding
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoader {
    /**
     * This starts as null, and any state other than LOADED or REQUESTING allows a request.
     */
    var state: EAdState? = null
    var nativeAd: NativeAd? = null

    fun loadAd(activity: SplashActivity, adUnit: String) {
        // Returns early so that a call made while a request is in flight, or after success, starts
        // no second request.
        if (state == EAdState.LOADED || state == EAdState.REQUESTING) return
        state = EAdState.REQUESTING
        AdLoader.Builder(activity, adUnit)
            .forNativeAd(Cancelable(activity, this, adUnit, 14))
            .withAdListener(NativeAdEventListener(0, this)).build()
            .loadAd(AdRequest.Builder().build())
    }
    companion object {
        /**
         * Filled by AdStateFactory through getOrPut; this class never removes entries.
         */
        val cache = mutableMapOf<String, NativeAdLoader>()

        /**
         * Assigns each asset view to the NativeAdView root, then fills content and calls
         * setNativeAd last. A missing icon, headline or body sets visibility 8 (gone), and a
         * missing call to action sets 4 (invisible), which keeps its space.
         */
        fun bindNativeAd(nativeAd: NativeAd, binding: FragmentFullNativeAdBinding) {
            System.currentTimeMillis()
            binding.root.apply {
                headlineView = binding.adTitlePl; bodyView = binding.adIntroduc; iconView = binding.adAppIcon; mediaView = binding.adMedia; callToActionView = binding.adButton
                binding.adAppIcon.run { nativeAd.icon?.let { setImageDrawable(it.drawable); visibility = 0 } ?: run { visibility = 8 } }
                // Without media content, the media view keeps any content set earlier.
                nativeAd.mediaContent?.let { binding.adMedia.mediaContent = it }
                binding.adTitlePl.run { nativeAd.headline?.let { text = it; visibility = 0 } ?: run { visibility = 8 } }
                binding.adIntroduc.run { nativeAd.body?.let { text = it; visibility = 0 } ?: run { visibility = 8 } }
                nativeAd.callToAction?.let { binding.adButton.visibility = 0; binding.adButton.text = it } ?: run { binding.adButton.visibility = 4 }
                setNativeAd(nativeAd)
            }
        }
    }
}
