/*
 * On each draw, clips the image to a rounded rectangle the size of the view, then strokes a
 * rounded border just inside that edge in the colour setInnerBorderColor sets. The border starts
 * transparent, so nothing shows until a colour is set.
 */
package com.tool.editor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to rounded corners, with an inner border whose colour marks the selected collage layout. */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val cornerRadius = 6 * density
    private val innerBorderWidth = 2 * density
    private val clip = Path()
    private val bounds = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = innerBorderWidth
        color = Color.TRANSPARENT
    }

    fun setInnerBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore limit the clip to the image, so the border after it is drawn unclipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // Insets by half the stroke width because a stroke is centred on its path, so the whole
        // border lies inside the view. At density 2 the width is 4 px and the inset is 2 px.
        bounds.inset(innerBorderWidth / 2, innerBorderWidth / 2)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
    }
}
