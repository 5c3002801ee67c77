/*
 * Keeps one native-ad slot per screen name in a process-wide registry and loads an AdMob native ad
 * into that screen's layout. loadNativeAd stores the activity and binding, shows a shimmer
 * placeholder and marks the slot REQUESTING. When the ad arrives, it inflates ad_main_native,
 * hands it to NativeAdListener, puts it in the flAd frame and marks the slot LOADED. showLoadError
 * hides the placeholder and marks LOAD_FAILED. As a lifecycle observer, on ON_STOP a slot destroys
 * an ad older than 15 seconds and clears its view.
 */
package app.ads

import com.misator.camera.databinding.ActivityLanguagesBinding
import com.misator.camera.activitys.LanguagesActivity
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.camera.util2.StringDecoder
import binding.BindingHolder
import com.misator.camera.R
import com.misator.camera.activitys.AdEventForwarder
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.activitys.NewSettingActivity
import com.misator.camera.activitys.PrivateGalleryActivity
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityBitmapEditBinding
import com.misator.camera.databinding.ActivityGalleryBinding
import com.misator.camera.databinding.ActivityMainBinding
import com.misator.camera.databinding.ActivityMediaPreviewBinding
import com.misator.camera.databinding.ActivityNewSettingBinding
import com.misator.camera.databinding.ActivityPrivateGalleryBinding
import com.misator.camera.databinding.DialogFinishAppBinding
import com.misator.camera.utils.EAdState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.math.absoluteValue

class NativeAdHolder : LifecycleEventObserver {
    companion object {
        /**
         * Keyed by screen name and kept in insertion order; an entry stays until remove, release
         * or destroy drops it.
         */
        val registry = LinkedHashMap<String, NativeAdHolder>()

        /**
         * Creates and registers an empty slot the first time a name is requested; later calls
         * return that same instance.
         */
        fun getCache(name: String): NativeAdHolder = registry.getOrPut(name) { NativeAdHolder() }

        /** The slot of the screen named [name]; [get], [obtain] and [load] are the callers' names for [getCache]. */
        fun get(name: String): NativeAdHolder? = getCache(name)

        fun obtain(name: String): NativeAdHolder? = getCache(name)

        fun load(name: String): NativeAdHolder? = getCache(name)

        /**
         * Unlike destroy, remove and release leave the slot's NativeAd undestroyed; remove returns
         * the dropped slot, or null if the name had none.
         */
        fun remove(name: String): NativeAdHolder? = registry.remove(name)

        fun release(name: String) {
            registry.remove(name)
        }

        /** Drops the slot of [name] and the ad it holds. */
        fun destroy(name: String) {
            registry.remove(name)?.nativeAd?.destroy()
        }
    }

    /**
     * Set true when ON_STOP drops a stale ad, and reset when a new request starts.
     */
    var needsReload = false
    var loading = false
    var nativeAd: NativeAd? = null
    /**
     * While this is null, the ON_STOP age check never drops the ad.
     */
    var loadTime: Long? = null
    var binding: BindingHolder? = null
    /**
     * A new slot starts null, which lets a request go ahead. LOADED and REQUESTING block new
     * requests, and CLOSE is set when ON_STOP drops the ad.
     */
    var state: EAdState? = null
    var activity: BaseActivity<*>? = null

    fun loadNativeAd(
        activity: Activity,
        binding: BindingHolder,
        adUnitId: String
    ) {
        // An activity that is not a BaseActivity throws ClassCastException here, before any state
        // changes.
        this.activity = activity as BaseActivity<*>
        if (state == EAdState.LOADED) {
            return
        }
        if (state == EAdState.REQUESTING) {
            return
        }
        // Each activity type must pass its own binding class, and any other activity must pass
        // ActivityMainBinding. A mismatch throws ClassCastException after the activity is stored
        // but before the state becomes REQUESTING.
        this.binding = when (activity) {
            is CameraActivity -> binding as ActivityMainBinding
            is GalleryActivity -> binding as ActivityGalleryBinding
            is PrivateGalleryActivity -> binding as ActivityPrivateGalleryBinding
            is NewSettingActivity -> binding as ActivityNewSettingBinding
            is HomeActivity -> binding as DialogFinishAppBinding
            is BitmapEditActivity -> binding as ActivityBitmapEditBinding
            is MediaPreviewActivity -> binding as ActivityMediaPreviewBinding
            is LanguagesActivity -> binding as ActivityLanguagesBinding
            else -> binding as ActivityMainBinding
        }
        this.state = EAdState.REQUESTING
        // If the layout has no shimmer_view, setting visibility throws a NullPointerException.
        binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view).apply {
            visibility = View.VISIBLE
            startShimmer()
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        needsReload = false
        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd: NativeAd ->
                when (state) {
                    EAdState.REQUESTING -> {
                    }

                    EAdState.BACKGROUND -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    EAdState.CLOSE -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return@forNativeAd
                    }

                    else -> {
                        return@forNativeAd
                    }
                }
                // Stored on the slot so that destroy and the ON_STOP check can release it later.
                this.nativeAd = nativeAd
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                val nativeAdView = LayoutInflater.from(activity)
                    .inflate(R.layout.ad_main_native, null) as NativeAdView
                NativeAdListener().handleAd(nativeAd, adUnitId, nativeAdView, binding)
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                // If flAd is missing, the ad view is not attached, but the state still becomes
                // LOADED.
                val adLayout = this.binding!!.root.findViewById<FrameLayout>(R.id.flAd)
                if (adLayout != null) {
                    adLayout.removeAllViews()
                    adLayout.addView(nativeAdView)
                }
                state = EAdState.LOADED
            }.withAdListener(AdEventForwarder(this, binding, 7)).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * show and attachTo are further names for loadNativeAd and go through the same state checks.
     */
    fun show(activity: Activity, binding: BindingHolder, adUnitId: String) = loadNativeAd(activity, binding, adUnitId)

    fun attachTo(activity: Activity, binding: BindingHolder, posId: String) = loadNativeAd(activity, binding, posId)

    /**
     * LOAD_FAILED makes a later-arriving ad fall into the ignored branch, and it lets the next
     * loadNativeAd call request again.
     */
    fun showLoadError(binding: BindingHolder) {
        state = EAdState.LOAD_FAILED
        binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view).apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_STOP) {
            // The slot checked is looked up by the activity's simple class name. It is not
            // necessarily this observer, and getCache creates a slot if none exists.
            val nativeAdHolder = activity?.javaClass?.let {
                getCache(it.simpleName)
            } ?: return
            // Drop an ad that was loaded more than 15 seconds ago
            if (nativeAdHolder.loadTime != null && System.currentTimeMillis()
                    .minus(nativeAdHolder.loadTime!!).absoluteValue.div(
                    1000
                ) > 15
            ) {
                // Example: loadTime 10,000 ms and now 26,500 ms gives 16,500 / 1000 = 16 > 15, so
                // the ad is dropped. At 25,999 ms integer division gives 15 and the ad stays.
                // absoluteValue also counts a loadTime in the future as elapsed.
                nativeAdHolder.nativeAd?.destroy()
                nativeAdHolder.needsReload = true
                // The placeholder is made visible again and flAd is emptied. Setting CLOSE lets
                // the next loadNativeAd call request a new ad.
                binding?.root?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)?.apply {
                    visibility = View.VISIBLE
                }
                binding?.root?.findViewById<FrameLayout>(R.id.flAd)?.removeAllViews()
                nativeAdHolder.state = EAdState.CLOSE
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
