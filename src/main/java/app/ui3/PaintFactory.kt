/*
 * Holds lambdas that build a new Paint or RectF on every call, so callers get fresh objects that
 * are not shared.
 */
package app.ui3

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

object PaintFactory {
    val strokePaint = {
        Paint().apply {
            // A width of 0 draws hairline strokes one pixel wide whatever the canvas scale.
            strokeWidth = 0f
        }
    }

    val rectF = {
        RectF()
    }

    val fillPaint = {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
        }
    }
}
