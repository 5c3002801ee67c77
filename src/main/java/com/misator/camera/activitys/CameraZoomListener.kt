package com.misator.camera.activitys

import android.view.ScaleGestureDetector

class CameraZoomListener(
    val zoomState: androidx.camera.core.impl.y,
    val activity: CameraActivity,
    val cameraControl: androidx.camera.core.impl.x_2
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val currentZoom = zoomState.n().d()
        val currentZoomRatio = currentZoom?.c() ?: 1f
        val delta = detector.scaleFactor
        val newZoomRatio = currentZoomRatio * delta

        val range = activity.zoomState
        if (range != null) {
            val clampedZoomRatio = newZoomRatio.coerceIn(range.b(), range.a())
            cameraControl.d(clampedZoomRatio)
        }
        return true
    }
}
