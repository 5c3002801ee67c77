/*
 * Supplies a view's outline from target. Shape 0 uses a rounded rectangle the size of a
 * RoundedFrameLayout, and any other value copies a Chip drawable's outline.
 */
package app.touch

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.chip.Chip
import com.tool.editor.view.RoundedFrameLayout

class ShapeOutlineProvider(
    val target: View,
    val shape: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View, out: Outline) {
        when (shape) {
            0 -> {
                val t = target as RoundedFrameLayout

                // A negative corner radius is clamped to 0, which gives square corners.
                val radius = maxOf(0f, t.cornerRadius)
                out.setRoundRect(0, 0, t.width, t.height, radius)
            }
            else -> {
                val chip = target as Chip
                // If the chip has no drawable, the outline is made fully transparent instead.
                chip.chipDrawable?.getOutline(out)
                    ?: out.setAlpha(0f)
            }
        }

    }
}
