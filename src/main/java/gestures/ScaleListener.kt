package gestures

import android.view.ScaleGestureDetector
import com.tool.editor.wiget.CollageView

/** Pinch on the collage canvas: scales the picture of the selected shape (its outline too in free style). */
class ScaleListener(val kind: Int, val collageView: CollageView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val index = collageView.currentShapeIndex
        if (index < 0 || index >= collageView.shapes.size) {
            return false
        }
        collageView.shapes[index].scale(detector.scaleFactor, detector.scaleFactor)
        collageView.invalidate()
        return true
    }
}
