/*
 * Draws the overlay and the source bitmap onto a new ARGB bitmap the size of the source and
 * encodes the result to JPEG. It hands the bytes to ImageUtils.processAsync with a timer callback,
 * then waits 800 ms.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.ads.ImageUtils
import kotlinx.coroutines.delay

suspend fun composeImage(
    sourceBitmap: Bitmap,
    cameraActivity: CameraActivity,
    overlayBitmap: Bitmap,
    targetActivity: CameraActivity
) {
    val resultBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply { isAntiAlias = true }
    val layoutFilterRecr = cameraActivity.binding.filterImg.getRecrList()
    val layout = layoutFilterRecr
    // With an empty rect list from the filter image, nothing is drawn or processed.
    if (layout.isEmpty()) {
        return
    }
    val canvas = Canvas(resultBitmap)
    canvas.drawBitmap(overlayBitmap, layout[0].toFloat(), layout[1].toFloat(), paint)
    // The source is drawn after the overlay, so it covers the overlay wherever its own pixels are
    // opaque; the overlay is offset by the first two list values.
    canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
    val byteArray = ImageUtils.toJpegBytes(resultBitmap)
    ImageUtils.processAsync(
        targetActivity,
        byteArray,
        false,
        CameraTimerCallback(cameraActivity, 2),
        PopupCallbacks.dismissErrorHandler
    )
    delay(800L)
}
