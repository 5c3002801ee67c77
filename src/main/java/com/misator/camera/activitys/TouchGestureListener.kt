package com.misator.camera.activitys

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * Passes each touch to the scale detector and passes it to the gesture detector only while no
 * scale is in progress.
 */
class TouchGestureListener(
    val scaleDetector: ScaleGestureDetector,
    val gestureDetector: GestureDetectorCompat
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val onTouchEvent = scaleDetector.onTouchEvent(event)
        // During a pinch, the gesture detector receives nothing, and the scale detector's result
        // is returned.
        return if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        } else onTouchEvent
    }
}
