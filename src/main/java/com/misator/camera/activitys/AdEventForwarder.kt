/*
 * Routes the Google Mobile Ads callbacks of several banner and native ads through one AdListener,
 * with kind choosing how target and listener are cast and used. Kinds 0 to 2 drive the banner
 * containers of the collage, image-enhance and puzzle screens, showing the container on load and
 * hiding it on failure. Kind 5 reports to a NativeAdObserver and kinds 6 to 8 report to a
 * NativeAdHolder. Kinds without their own branch fall back to the AdListener base, except on load
 * failure, where the default branch also reports to a NativeAdHolder.
 */
package com.misator.camera.activitys

import app.ads.AppOpenAdManager
import app.ads.NativeAdHolder
import app.ads.NativeAdObserver
import android.view.View
import androidx.viewbinding.ViewBinding
import binding.BindingHolder
import com.misator.camera.databinding.ActivityLanguagesBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.camera.util2.StringDecoder

/**
 * Ad listener shared by several screens and ad formats; [kind] selects how each event is handled.
 */
class AdEventForwarder(
    @JvmField val target: Any?,
    @JvmField val listener: Any?,
    @JvmField val kind: Int,
) :
    AdListener() {

    // region AdListener methods.
    override fun onAdClicked() {
        // Kinds 0 and 1 stamp the click time into AppOpenAdManager.lastShownTime, kind 2 ignores
        // clicks, and kinds without a branch only call the base.
        when (kind) {
            0 -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            }
            1 -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            }
            2 -> {

            }
            // Kind 5 marks the NativeAdObserver as shown after a click; target must be a
            // NativeAdObserver or the cast throws ClassCastException.
            5 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (target as NativeAdObserver).isShown = true
            }
            // Kinds 6 to 8 set loading on a NativeAdHolder target in the same way.
            6 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                (target as NativeAdHolder).loading = true

            }
            7 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (target as NativeAdHolder).loading = true
            }
            8 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (target as NativeAdHolder).loading = true
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdClosed() {
        // The banner kinds 0 to 2 ignore close, open and impression events, while every other kind
        // defers to the base listener.
        when (kind) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            else -> {
                super.onAdClosed()
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                // Kind 0 needs CollageActivity.binding to be set, since the !! throws
                // NullPointerException otherwise. Hiding the container frees the banner's space
                // when no ad arrives.
                val binding = (target as CollageActivity).binding
                binding!!.adViewContainer.visibility = View.GONE

            }
            1 -> {
                val binding = (target as ImageEnhanceActivity).binding
                binding.adViewContainer.visibility = View.GONE

            }
            2 -> {
                val binding = (target as PuzzleActivity).binding
                binding.adViewContainer.visibility = View.GONE
            }
            // The native kinds hand the view binding carried in listener to the target so it can
            // show its failure state: kind 5 accepts any ViewBinding, kind 6 needs the languages
            // screen binding and kind 7 needs a BindingHolder.
            5 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as NativeAdObserver).showLoadFailed(listener as ViewBinding)
            }
            6 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as NativeAdHolder).showLoadError(listener as ActivityLanguagesBinding)
            }
            7 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as NativeAdHolder).showLoadError(listener as BindingHolder)
            }
            else -> {
                // Kind 8, and also kinds 3 and 4, land here, so they need target to be a
                // NativeAdHolder and listener to be a BindingHolder.
                super.onAdFailedToLoad(loadAdError)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                loadAdError.toString()
                (target as NativeAdHolder).showLoadError(listener as BindingHolder)
            }
        }
    }


    override fun onAdOpened() {
        when (kind) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            else -> {
                super.onAdOpened()
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            // On load, the banner kinds make their container visible and pass listener, which must
            // be the AdView itself, to FxHelper.doLoadFx.
            0 -> {
                val binding = (target as CollageActivity).binding
                binding!!.adViewContainer.visibility = View.VISIBLE
                com.mxxtech.hdcamera.ffx.FxHelper.doLoadFx(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listener as AdView
                )
            }
            1 -> {
                val binding = (target as ImageEnhanceActivity).binding

                binding.adViewContainer.visibility = View.VISIBLE
                com.mxxtech.hdcamera.ffx.FxHelper.doLoadFx(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listener as AdView
                )
            }
            2 -> {
                val binding = (target as PuzzleActivity).binding
                binding.adViewContainer.visibility = View.VISIBLE
                com.mxxtech.hdcamera.ffx.FxHelper.doLoadFx(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listener as AdView
                )
            }
            // Kind 3 ignores onAdLoaded and skips the base call.
            3 -> {

            }
            else -> {
                super.onAdLoaded()
            }
        }
    }


    // endregion
}
