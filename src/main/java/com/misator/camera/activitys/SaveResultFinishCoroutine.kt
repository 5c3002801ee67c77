/*
 * Resets the image's tag to 0, opens the bitmap editor for it without enhancement, then finishes
 * the result activity.
 */
package com.misator.camera.activitys

import app.di.ActivityLauncher
import com.misator.camera.models.ImageInfo

internal suspend fun finishSaveResult(image: ImageInfo, activity: SaveResultActivity) {
    image.tag = 0
    BitmapEditActivity.ZERO
    ActivityLauncher.openBitmapEditor(activity, image, isEnhancement = false)
    activity.finish()
}
