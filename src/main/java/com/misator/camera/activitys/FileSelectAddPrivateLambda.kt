/*
 * Acts as a zero-argument callback whose behavior depends on k: with 0 it builds the image
 * selection adapter for the activity, and with any other value it opens the result screen and
 * closes the activity.
 */
package com.misator.camera.activitys

import app.adapters.ImageSelectAdapter
import app.di.ActivityLauncher

class FileSelectAddPrivateLambda(private val activity: FileSelectAddPrivateActivity, private val k: Int) :
    Function0<Any> {
    override operator fun invoke(): Any {
        var switchTo1: Any? = null
        val result: Any? =
            when (k) {
                0 -> {
                    // The adapter gets a SelectionObserver built with selector 1 plus a
                    // FileSelectListener, both tied to the same activity.
                    val imageSelectAdapter = ImageSelectAdapter(activity,
                        SelectionObserver(activity, 1))
                    imageSelectAdapter.setSelectionListener(FileSelectListener(activity))
                    imageSelectAdapter
                }
                else -> {
                    val initialCode = ResultActivity.initialCode
                    ActivityLauncher.openResultScreen(activity, false)
                    activity.finish()
                    // Unit is returned so the non-null assertion at the end does not throw.
                    switchTo1 = Unit
                    switchTo1
                }
            }
        return result!!
    }
}
