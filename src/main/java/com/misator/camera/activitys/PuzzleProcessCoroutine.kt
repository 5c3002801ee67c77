/*
 * Exports the puzzle on the IO dispatcher, using the horizontal or vertical exporter, and suspends
 * until it returns the output path. A non-empty path is handed to the interstitial ad manager
 * together with a DispatchAction of type 5 that carries it.
 */
package com.misator.camera.activitys

import app.ads.InterstitialAdManager
import app.callback.DispatchAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun runPuzzleProcess(scope: CoroutineScope, activity: PuzzleActivity) {
    PuzzleActivity.extraPhotoPaths

    var outputPath: String

    // export in the orientation chosen in the layout picker
    if (!activity.binding.pizzleSelectLongOrWidth.verticalScreen.isSelected)
    {
        val subject = scope.async(Dispatchers.IO) {
            PuzzleHorizontalExport(activity).run()
        }
        // await suspends this coroutine until the IO work returns, so outputPath is assigned in
        // each branch before it is read.
        outputPath = subject.await()
    }

    else{
        val subject = scope.async(Dispatchers.IO) {
            PuzzleVerticalExport(activity).run()
        }

        outputPath = subject.await()
    }
    // an empty path means the export produced nothing
    if (outputPath != ""){
        InterstitialAdManager.interstitialAd
        InterstitialAdManager.show(activity, DispatchAction(activity, outputPath, 5))
    }

}
