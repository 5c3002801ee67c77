/*
 * Hit-tests one shape: when the touch point, truncated to integers, lies inside the shape's clip
 * region, that shape's index becomes collageView's current selection.
 */
package app.collage.drawing

import com.tool.editor.wiget.CollageView

class ShapeHitTestAction(
    private val touchX: Float,
    private val touchY: Float,
    private val collageView: CollageView,
) : (Int, ShapeTransformer) -> Unit {
    override fun invoke(indexs: Int, mask: ShapeTransformer) {
        val region = mask.clipRegion ?: return
        if (region.contains(touchX.toInt(), touchY.toInt())) {
            // When several shapes contain the point, the last one visited wins.
            this.collageView.currentShapeIndex = indexs
        }
    }
}
