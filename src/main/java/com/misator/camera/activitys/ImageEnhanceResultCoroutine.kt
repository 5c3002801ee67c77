/*
 * Runs processAndSave on the activity, always with isCloseToSave set to true.
 */
package com.misator.camera.activitys

internal suspend fun runImageEnhanceResult(activity: ImageEnhanceResultActivity) {
    ImageEnhanceResultActivity.processAndSave(activity = activity, isCloseToSave = true)


}
