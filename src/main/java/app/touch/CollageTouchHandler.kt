/*
 * Keeps touch state for a CollageView: the last pointer position, the control mode, the selected,
 * pressed and hover indices, and the selected shape. A static helper gives a point's signed
 * distance from the line through two points.
 */
package app.touch

import android.graphics.PointF
import app.collage.drawing.ShapeTransformer
import com.tool.editor.model.MovableLine
import com.tool.editor.view.ControlMode
import com.tool.editor.wiget.CollageView
import kotlin.math.abs
import kotlin.math.sqrt

class CollageTouchHandler(
    val collageView: CollageView
) {
    var lastX = 0f
    var lastY = 0f
    var mode = ControlMode.NONE
    var selectedIndex = -1
    var pressedIndex = -1
    var hoverIndex = -1
    var selectedItem: ShapeTransformer? = null
    var itemStates: Map<Int, MovableLine>? = null
    companion object {

        @JvmStatic
        fun distanceToLine(point: PointF, start: PointF, end: PointF): Float {
            val A: Float
            val B: Float
            val C: Float

            // For a vertical line the result is the horizontal offset, positive when the point
            // lies at larger x.
            if (end.x == start.x) {
                return point.x - end.x
            }

            // For a horizontal line the result is the vertical offset, positive when point.y is
            // larger.
            if (end.y == start.y) {
                return point.y - end.y
            }

            // Otherwise the line becomes y = kx + b. For example, start (0,0) and end (2,2) give k
            // = 1 and b = 0.
            val k = (end.y - start.y) / (end.x - start.x)
            val b = end.y - end.x * k

            A = -k
            B = 1f
            C = -b

            val distance = abs(A * point.x + B * point.y + C) /
                    sqrt((A * A + B).toDouble()).toFloat()

            val dx = point.x
            val dy = point.y

            // The result is positive when the point's x exceeds the line's x at the same height,
            // which is (y - b)/k.
            val side = dx > -(B * dy + C) / A

            return if (side) distance else -distance
        }
    }
}
