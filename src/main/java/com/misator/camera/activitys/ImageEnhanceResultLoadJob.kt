/*
 * Hands the activity to processAndSave with a false flag, so callers must run it from a coroutine.
 */
package com.misator.camera.activitys

class ImageEnhanceResultLoadJob(private val activity: ImageEnhanceResultActivity) {

    suspend fun run() {
        ImageEnhanceResultActivity.processAndSave(activity, false)
    }
}
