/*
 * Tracks the load state of one Google native ad and, when a lifecycle owner stops, drops the ad
 * cached for the home screen once it is stale. Observers are shared through a companion map keyed
 * by screen name, so the age check reads the cached entry while the views it resets come from this
 * observer's own binding.
 */
package app.ads

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.misator.camera.R
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.utils.EAdState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 谷歌原生广告加载LifecycleEventObserver类
 */
class NativeAdObserver : LifecycleEventObserver {
    var isLoaded = false
    var isShown = false
    var nativeAd: NativeAd? = null
    /**
     * Epoch milliseconds of the last successful load; it stays null until onNativeAdLoaded runs,
     * and while it is null the ON_STOP check does nothing.
     */
    var loadTime: Long? = null
    var binding: ViewBinding? = null
    var adState: EAdState? = null
    var homeActivity: HomeActivity? = null

    fun onNativeAdLoaded(ad: NativeAd) {
        nativeAd = ad
        loadTime = System.currentTimeMillis()
        adState = EAdState.LOADED
        isLoaded = true
    }

    fun showLoadFailed(binding: ViewBinding) {
        this.adState = EAdState.LOAD_FAILED
        binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer).stopShimmer()
        binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer).setVisibility(View.GONE)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Only an observer with a home activity set reacts to ON_STOP; every other event
                // is ignored.
                if (this.homeActivity != null) {
                    val entry: NativeAdObserver? =
                        getCache("HomeActivity")
                    if (!(entry?.loadTime == null)) {
                        val b: Long = System.currentTimeMillis()
                        val javaClass = entry.loadTime!!
                        // A cached ad older than 15 seconds is dropped
                        val destroyed = abs((b - javaClass) / 1000) > 15
                        // The age is cut to whole seconds before the comparison: 15999 ms gives 15
                        // and keeps the ad, while 16000 ms gives 16 and drops it.
                        if (destroyed) {
                            entry.nativeAd?.destroy()
                            entry.isLoaded = true
                            binding?.root?.findViewById<ShimmerFrameLayout>(R.id.shimmer)
                                ?.setVisibility(View.VISIBLE)
                            // Clearing the ad container and showing the shimmer again returns the
                            // slot to its placeholder look.
                            binding?.root?.findViewById<FrameLayout>(R.id.fl_ad)?.removeAllViews()
                            entry.adState = EAdState.CLOSE
                            return
                        }
                        return
                    }
                    return
                }
            }

            else -> {}
        }
    }

    companion object {

        /**
         * Keeps insertion order; getOrPut also replaces a key mapped to null, so getCache never
         * returns null.
         */
        val cache: MutableMap<String, NativeAdObserver?> =
            LinkedHashMap<String, NativeAdObserver?>()

        /** The observer of the native ad of the screen named [name], made on first use. */
        fun getCache(name: String): NativeAdObserver? = cache.getOrPut(name) { NativeAdObserver() }

    }
}
