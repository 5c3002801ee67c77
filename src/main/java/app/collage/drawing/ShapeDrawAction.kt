/*
 * Draws one collage shape and optionally its border, as a callback taking a shape index and its
 * ShapeTransformer. The shape bitmap is drawn through bitmapMatrix into an offscreen layer. Then
 * cacheBitmap is drawn into a nested layer that composites with DST_IN, so the shape survives only
 * where the cache is opaque. After the outer layer is restored, a non-negative index with a
 * positive stroke width adds the border path on top.
 */
package app.collage.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.tool.editor.wiget.CollageView

class ShapeDrawAction(
    private val canvas: Canvas,
    private val collageView: CollageView,
) : (Int, ShapeTransformer) -> Unit {
    override fun invoke(indexs: Int, mask: ShapeTransformer) {
        // The flag 31 saves all layer state. The outer layer confines the DST_IN masking to this
        // shape, so pixels already on the canvas are not erased.
        val canvasJson = this.canvas.saveLayer(0.0f, 0.0f, this.canvas.width.toFloat(), this.canvas.height.toFloat(), null, 31)
        when {
            // Both branches draw identically. The !! throws NullPointerException when the
            // transformer's collageView is null.
            mask.collageView!!.work.isFreeStyle() -> {
                val URL = mask.getShapeBitmap2()
                if (URL != null && !URL.isRecycled()) {
                    this.canvas.drawBitmap(URL, mask.bitmapMatrix, null)
                }
                val paint = Paint(1).apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                }
                // When this layer is restored, it blends onto the shape with DST_IN, keeping shape
                // pixels only where cacheBitmap has alpha and scaling them by it.
                val canvasJson2 = this.canvas.saveLayer(0.0f, 0.0f, this.canvas.width.toFloat(), this.canvas.height.toFloat(), paint, 31)
                val avatar = mask.cacheBitmap
                if (avatar != null && !avatar.isRecycled) {
                    // cacheBitmap is placed at the top-left of bounds with no matrix, unlike the
                    // shape bitmap.
                    this.canvas.drawBitmap(avatar, mask.bounds.left, mask.bounds.top, null)
                }
                this.canvas.restoreToCount(canvasJson2)
            }
            else -> {
                val URL = mask.getShapeBitmap2()
                if (URL != null && !URL.isRecycled()) {
                    this.canvas.drawBitmap(URL, mask.bitmapMatrix, null)
                }
                val paint = Paint(1).apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                }
                val canvasJson2 = this.canvas.saveLayer(0.0f, 0.0f, this.canvas.width.toFloat(), this.canvas.height.toFloat(), paint, 31)
                val avatar = mask.cacheBitmap
                if (avatar != null && !avatar.isRecycled) {
                    this.canvas.drawBitmap(avatar, mask.bounds.left, mask.bounds.top, null)
                }
                this.canvas.restoreToCount(canvasJson2)
            }
        }
        this.canvas.restoreToCount(canvasJson)
        // A negative index yields the masked content with no border.
        if (indexs < 0) return
        val paint = this.collageView.bordersConfig.getShapeBorderConfig(indexs)
        // A zero stroke width means no border. The config is fetched again to get borderPaint for
        // stroking shapePath.
        if (paint.strokeWidth > 0.0f) {
            val paint2 = this.collageView.bordersConfig.getShapeBorderConfig(indexs).borderPaint
            this.canvas.drawPath(mask.shapePath, paint2)
        }
    }
}
