/*
 * Builds a mask bitmap of the collage's size for the current frame type, along with a matrix that
 * shrinks and centres the content inside the frame. The mask is a rounded or ragged filled
 * rectangle, or a path from the frame's generator; with no frame, maskBitmap stays null.
 * updateMatrix ends by redrawing the mask, and construction runs it once, so the matrix and mask
 * always change together.
 */
package app.collage.frame

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.DiscretePathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.tool.editor.wiget.CollageView

class FrameMaskRenderer(val collageView: CollageView) {
    val matrix: Matrix = Matrix()
    val paint: Paint = Paint(1)
    var maskBitmap: Bitmap? = null

    /**
     * The old mask is recycled before it is replaced, so nothing may draw a previously read
     * maskBitmap afterwards.
     */
    fun drawFrameMask() {
        maskBitmap?.recycle()
        maskBitmap = null
        if (collageView.work.frameConfig.frameType is NoFrame) {
            return
        }
        val bitmap = Bitmap.createBitmap(
            collageView.collageWidth.toInt(),
            collageView.collageHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )
        maskBitmap = bitmap
        val canvas = Canvas(bitmap)
        val frameType = collageView.work.frameConfig.frameType
        when (frameType) {
            is RoundFrame -> {
                // The corner effect rounds the filled rectangle's corners by the frame's radius.
                val pathEffect = CornerPathEffect(frameType.radius)
                val paint2 = Paint(1)
                paint2.setColor(-16777216)
                paint2.setPathEffect(pathEffect)
                canvas.drawRect(
                    0.0f,
                    0.0f,
                    collageView.collageWidth.toFloat(),
                    collageView.collageHeight.toFloat(),
                    paint2
                )
            }
            is DiscreteFrame -> {
                // Segments of 10 px, each displaced by up to 10 px, give a ragged edge.
                val pathEffect2 = DiscretePathEffect(10.0f, 10.0f)
                val paint3 = Paint(1)
                paint3.setColor(-16777216)
                paint3.setPathEffect(pathEffect2)
                canvas.drawRect(
                    0.0f,
                    0.0f,
                    collageView.collageWidth.toFloat(),
                    collageView.collageHeight.toFloat(),
                    paint3
                )
            }
            is PathGenerateFrame -> {
                val paint4 = Paint(1)
                paint4.setColor(-65536)
                canvas.drawPath(
                    frameType.generator.generate(
                        collageView.collageWidth.toInt(),
                        collageView.collageHeight.toInt()
                    ),
                    paint4
                )
            }
            is NoFrame -> return
        }
    }

    fun updateMatrix() {
        matrix.reset()
        // The frame width ratio is a percentage of the collage width; shrink the content uniformly so the frame fits
        val scaleX = (collageView.collageWidth - collageView.collageWidth * collageView.work.frameConfig.frameWidthRatio * 0.5f / 100) / collageView.collageWidth
        val scaleY = (collageView.collageHeight - collageView.collageWidth * collageView.work.frameConfig.frameWidthRatio * 0.5f / 100) / collageView.collageHeight
        // The smaller factor makes the content fit on both axes. For a 1000x800 collage with ratio
        // 10 the inset is 50, so scaleX = 0.95, scaleY = 0.9375, and the translation is (31.25,
        // 25).
        val scale = if (scaleX < scaleY) scaleX else scaleY
        matrix.postScale(scale, scale)
        matrix.postTranslate(
            (collageView.collageWidth - (collageView.collageWidth * scale)) / 2,
            (collageView.collageHeight - (collageView.collageHeight * scale)) / 2
        )
        drawFrameMask()
    }

    /** After the collage is resized: its canvas bitmap at the new size, the view's matrix, then this frame's matrix and mask. */
    fun refresh() {
        collageView.collageBitmap?.recycle()
        collageView.collageBitmap = Bitmap.createBitmap(collageView.collageWidth.toInt(), collageView.collageHeight.toInt(), Bitmap.Config.ARGB_8888)
        collageView.collageCanvas = Canvas(collageView.collageBitmap!!)
        collageView.updateCollageMatrix(-1, -1)
    }

    init {
        // With DST_IN, a bitmap drawn using this paint keeps the underlying pixels only where it
        // is opaque.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
        // Property initializers run first, so matrix and paint exist here.
        updateMatrix()
    }
}
