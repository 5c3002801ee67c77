/*
 * Decodes the bitmap at resultPath and, when that succeeds, creates a work entity of the same
 * width and height and stores the bitmap in it.
 */
package com.misator.camera.activitys

import android.graphics.BitmapFactory
import media.util.PhotoUtils

fun enhanceResultEntity(activity: ImageEnhanceResultActivity) {
    // decodeFile returns null for a missing or undecodable file, and then no entity is created.
    val resultBitmap = BitmapFactory.decodeFile(activity.resultPath)

    resultBitmap?.let { bitmap ->
        val workEntity = PhotoUtils.createWork(bitmap.width, bitmap.height, null, null)
        workEntity?.also {
            PhotoUtils.updateEntityBitmap(it, bitmap)
        }
    }
}
