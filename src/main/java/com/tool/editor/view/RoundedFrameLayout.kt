package com.tool.editor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.touch.ShapeOutlineProvider

/**
 * The frame around a collage-layout icon: clipped to a rounded outline (ShapeOutlineProvider, shape 0,
 * reads cornerRadius); its clipped background colour marks the selected layout.
 */
class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var cornerRadius: Float = 6 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = ShapeOutlineProvider(this, 0)
        clipToOutline = true
    }

    fun setClippedBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }
}
