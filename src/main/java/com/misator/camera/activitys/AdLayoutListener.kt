/*
 * Builds and loads an anchored adaptive banner into one of three activities the first time a
 * global layout pass reaches it. The mode value picks both the activity type and the atomic flag
 * that stops repeats: 0 means CollageActivity, 1 means ImageEnhanceActivity, and any other value
 * means PuzzleActivity. Each branch sizes the banner from the current window width in dp and
 * stores the AdView on the activity. It then swaps the AdView into the binding's container, starts
 * the load, and attaches an AdEventForwarder given the same mode number.
 */
package com.misator.camera.activitys

import android.os.Build
import android.view.ViewTreeObserver
import com.misator.camera.base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.camera.util2.StringDecoder

/**
 * Loads an adaptive banner once the layout is ready; [mode] selects the activity type.
 */
class AdLayoutListener(
    private val activity: BaseActivity<*>,
    private val mode: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every global layout pass of the tree this listener is registered on. Each branch's
     * atomic flag makes every pass after the first return at once while that flag stays true, so
     * one banner is built per flag.
     */
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless mode 0 comes with a CollageActivity;
                // the same pairing rule holds for the other two branches.
                val activity = activity as CollageActivity
                activity.run {
                    // getAndSet returns the old value and sets true in one atomic step. The first
                    // caller sees false and continues, and every later or concurrent call sees
                    // true and leaves.
                    if (requesting.getAndSet(true)) return
                    val adViewContainer = AdView(this)
                    adViewContainer.setAdUnitId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val adSize: AdSize = run {
                        val displayMetrics = resources.displayMetrics
                        // On API 30 and later the width comes from the current window bounds, so
                        // it follows the app window rather than the whole display; older versions
                        // use the display's widthPixels.
                        val width = if (Build.VERSION.SDK_INT >= 30) {
                            windowManager.currentWindowMetrics.bounds.width()
                        } else {
                            displayMetrics.widthPixels
                        }
                        // The adaptive size call takes dp, so pixels are divided by density and
                        // truncated: 1080 px at density 2.75 gives 392.7, passed as 392.
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            this,
                            (width / displayMetrics.density).toInt()
                        )
                    }
                    adViewContainer.setAdSize(adSize)
                    this.adView = adViewContainer

                    // binding is nullable here, so this branch needs it set before the first
                    // layout pass, or the !! throws NullPointerException.
                    binding!!.adViewContainer.run {
                        // Clearing the container first leaves exactly one banner in it, even if a
                        // view was attached earlier.
                        removeAllViews()
                        addView(adViewContainer)
                    }

                    val adRequest = AdRequest.Builder().build()
                    adViewContainer.loadAd(adRequest)
                    adViewContainer.setAdListener(AdEventForwarder(this, adViewContainer, 0))
                }
            }

            1 -> {
                val activity = activity as ImageEnhanceActivity
                activity.run {
                    // Mode 1 repeats the mode 0 steps for ImageEnhanceActivity, guarded by its
                    // adLoaded flag.
                    if (adLoaded.getAndSet(true)) return
                    val adViewContainer = AdView(this)
                    adViewContainer.setAdUnitId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val adSize: AdSize = run {
                        val displayMetrics = resources.displayMetrics
                        val width = if (Build.VERSION.SDK_INT >= 30) {
                            windowManager.currentWindowMetrics.bounds.width()
                        } else {
                            displayMetrics.widthPixels
                        }
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            this,
                            (width / displayMetrics.density).toInt()
                        )
                    }
                    adViewContainer.setAdSize(adSize)
                    this.adView = adViewContainer

                    binding.adViewContainer.run {
                        removeAllViews()
                        addView(adViewContainer)
                    }

                    val adRequest = AdRequest.Builder().build()
                    adViewContainer.loadAd(adRequest)
                    adViewContainer.setAdListener(AdEventForwarder(this, adViewContainer, 1))
                }
            }

            else -> {
                val activity = activity as PuzzleActivity
                activity.run {
                    // Any mode other than 0 or 1 lands here and needs a PuzzleActivity. Its
                    // isSaving flag is the guard, so if isSaving is already true, no banner is
                    // built.
                    if (isSaving.getAndSet(true)) return
                    val adViewContainer = AdView(this)
                    adViewContainer.setAdUnitId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val adSize: AdSize = run {
                        val displayMetrics = resources.displayMetrics
                        val width = if (Build.VERSION.SDK_INT >= 30) {
                            windowManager.currentWindowMetrics.bounds.width()
                        } else {
                            displayMetrics.widthPixels
                        }
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            this,
                            (width / displayMetrics.density).toInt()
                        )
                    }
                    adViewContainer.setAdSize(adSize)
                    this.adView = adViewContainer

                    binding.adViewContainer.run {
                        removeAllViews()
                        addView(adViewContainer)
                    }

                    val adRequest = AdRequest.Builder().build()
                    adViewContainer.loadAd(adRequest)
                    adViewContainer.setAdListener(AdEventForwarder(this, adViewContainer, 2))
                }
            }
        }
    }
}
