/*
 * Draws a filled disc of diameter params.size centred on the given point, then a smaller disc over
 * it, both in the activity's primary colour. The highlight path draws the same shapes whatever its
 * flag is. One Paint is reused across calls, and its colour is set again before each draw.
 */
package app.ui3

import android.graphics.Canvas
import android.graphics.Paint

import com.misator.camera.R
import com.misator.camera.activitys.PasswordActivity

import draw.DrawParams
import draw.HighlightRenderer
import draw.Renderer

class CircleRenderer(private val activity: PasswordActivity,kind: Int) : Renderer, HighlightRenderer {
    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    override fun render(canvas: Canvas, params: DrawParams) {
        // Restoring to this save count leaves the canvas state as the caller had it.
        val checkpoint = canvas.save()

        paint.color = activity.getColor(R.color.colorPrimary)
        // Radius is half the size, so a size of 60 gives an outer radius of 30 and an inner radius
        // of 20.
        canvas.drawCircle(params.centerX, params.centerY, params.size / 2, paint)

        paint.color = activity.getColor(R.color.colorPrimary)
        canvas.drawCircle(params.centerX, params.centerY, params.size / 3, paint)

        canvas.restoreToCount(checkpoint)
    }

    override fun renderHighlight(canvas: Canvas, params: DrawParams, shouldHighlight: Boolean) {
        val checkpoint = canvas.save()

        paint.color = activity.getColor(R.color.colorPrimary)
        canvas.drawCircle(params.centerX, params.centerY, params.size / 2, paint)

        paint.color = activity.getColor(R.color.colorPrimary)
        canvas.drawCircle(params.centerX, params.centerY, params.size / 3, paint)

        canvas.restoreToCount(checkpoint)
    }
}
