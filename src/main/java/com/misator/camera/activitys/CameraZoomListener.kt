/*
 * Turns pinch gestures into camera zoom: each scale event multiplies the camera's current zoom
 * ratio by the gesture's scale factor, clamps it to the range held by the activity and sends it to
 * the camera control.
 */
package com.misator.camera.activitys

import android.view.ScaleGestureDetector

class CameraZoomListener(
    val zoomState: androidx.camera.core.CameraInfo,
    val activity: CameraActivity,
    val cameraControl: androidx.camera.core.CameraControl
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val currentZoom = zoomState.zoomState.value
        val currentZoomRatio = currentZoom?.zoomRatio ?: 1f
        val delta = detector.scaleFactor
        val newZoomRatio = currentZoomRatio * delta

        val range = activity.zoomState
        // With no range on the activity the gesture is still consumed but the zoom stays as it
        // was; for example, ratio 2.0 times factor 1.1 gives 2.2, which is then clamped.
        if (range != null) {
            val clampedZoomRatio = newZoomRatio.coerceIn(range.minZoomRatio, range.maxZoomRatio)
            cameraControl.setZoomRatio(clampedZoomRatio)
        }
        return true
    }
}
