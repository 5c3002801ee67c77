/*
 * Draws circular cells on a Canvas with one Paint that is chosen by kind and reused by every call.
 * draw paints a disc in ringColor, then a smaller disc in innerColor shrunk by ringWidth.
 * drawSelected either fills one disc for kind 0 or draws an outer circle, an inner circle and a
 * centre dot, with the outer circle and dot in the selected or normal color. Each circle first
 * sets the shared paint's color, so the color left by the last call carries over to later calls.
 */
package draw

import android.graphics.Canvas
import android.graphics.Paint
import d6.LazyFactory
import d6.LazyValue

class CircleRenderer(
    val style: ClickListener,
    val kind: Int
) : CellDrawer, CellStyleDrawer, CellStateDrawer, CellMarkDrawer {

    /**
     * Kinds 1 and 4 get stroke paints and kinds 2, 3 and 5 get fill paints. Kind 0 and any other
     * value fall back to FILL_DEFAULT. Reading value inside also forces the paint to be created
     * here, at construction, so its style can be set once.
     */
    val paint: LazyValue<*> = when (kind) {
        1 -> LazyFactory.create(PaintSupplier.STROKE_A).also { (it.value as Paint).style = Paint.Style.STROKE }
        2 -> LazyFactory.create(PaintSupplier.FILL_B).also { (it.value as Paint).style = Paint.Style.FILL }
        3 -> LazyFactory.create(PaintSupplier.FILL_C).also { (it.value as Paint).style = Paint.Style.FILL }
        4 -> LazyFactory.create(PaintSupplier.STROKE_D).also { (it.value as Paint).style = Paint.Style.STROKE }
        5 -> LazyFactory.create(PaintSupplier.FILL_E).also { (it.value as Paint).style = Paint.Style.FILL }
        else -> LazyFactory.create(PaintSupplier.FILL_DEFAULT).also { (it.value as Paint).style = Paint.Style.FILL }
    }

    override fun draw(canvas: Canvas, cell: CancelClickListener) {
        val save = canvas.save()
        (paint.value as Paint).color = style.ringColor
        canvas.drawCircle(cell.centerX, cell.centerY, cell.radius, paint.value as Paint)
        (paint.value as Paint).color = style.innerColor
        // For example, radius 20 and ringWidth 4 give an inner circle of radius 16, which leaves a
        // 4-pixel band of ringColor.
        canvas.drawCircle(cell.centerX, cell.centerY, cell.radius - style.ringWidth, paint.value as Paint)
        canvas.restoreToCount(save)
    }

    override fun drawSelected(canvas: Canvas, cell: CancelClickListener, selected: Boolean) {
        // Kind 0 draws only a single disc, colored by the selection state.
        if (kind == 0) {
            val save = canvas.save()
            (paint.value as Paint).color = if (selected) style.selectedColor else style.normalColor
            canvas.drawCircle(cell.centerX, cell.centerY, cell.radius, paint.value as Paint)
            canvas.restoreToCount(save)
        } else {
            // 外圈、内圈，再在中心画一个小圆点
            val save = canvas.save()
            currentPaint().color = if (selected) style.selectedColor else style.normalColor
            canvas.drawCircle(cell.centerX, cell.centerY, cell.radius, currentPaint())
            currentPaint().color = style.innerColor
            canvas.drawCircle(cell.centerX, cell.centerY, cell.radius - style.ringWidth, currentPaint())
            currentPaint().color = if (selected) style.selectedColor else style.normalColor
            // The centre dot is a fifth of the radius, so radius 20 gives a dot of radius 4.
            canvas.drawCircle(cell.centerX, cell.centerY, cell.radius / 5.0f, currentPaint())
            canvas.restoreToCount(save)
        }
    }

    /**
     * This returns the same shared Paint object as paint.value, not a copy.
     */
    fun currentPaint(): Paint {
        return paint.value as Paint
    }
}
