/*
 * Gives a view a rounded-rectangle outline that covers its measured size with a fixed 30-pixel
 * corner radius, for clipping or elevation shadows.
 */
package app.ui3

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Set rounded corners with a 30px radius
            outline.setRoundRect(
                Rect(0, 0, view.measuredWidth, view.measuredHeight),
                30f
            )
        }
    }
