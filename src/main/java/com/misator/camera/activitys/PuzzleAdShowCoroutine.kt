/*
 * Shows the interstitial through InterstitialAdManager, handing it a DispatchAction built from the
 * saved file, the activity and 4.
 */
package com.misator.camera.activitys

import app.ads.InterstitialAdManager
import app.callback.DispatchAction
import java.io.File

fun showPuzzleAd(activity: PuzzleActivity, imageFile: File?) {
    val interstitialAd = InterstitialAdManager.interstitialAd
    InterstitialAdManager.show(
        activity,
        DispatchAction(
            imageFile,
            activity,
            4,
        ),
    )
}
