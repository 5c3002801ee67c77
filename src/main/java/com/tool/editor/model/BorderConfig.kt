/*
 * Holds a border's colour, stroke width and corner radius and builds the stroke Paint from them.
 * init must run first, because setBorder and setRadius write to the lateinit borderPaint and would
 * throw before it is set. The data-class equals and copy use only the three constructor values, so
 * the paint and the path effect are left out.
 */
package com.tool.editor.model

import annotations.ExcludedField
import android.graphics.CornerPathEffect
import android.graphics.Paint
import androidx.annotation.Keep

@Keep
data class BorderConfig(
    var color: Int,
    var strokeWidth: Float,
    var radiusValue: Float,
){
    @ExcludedField
    lateinit var borderPaint: Paint

    @ExcludedField
    var cornerPathEffect: CornerPathEffect? = null

    fun init() {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = color
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = strokeWidth
        // A radius of zero leaves no path effect, which gives square corners. For example, 8f
        // installs CornerPathEffect(8f).
        if (radiusValue != 0f) {
            setRadius(radiusValue)
        }
    }


    /**
     * The stored fields are updated along with the paint, so a later init rebuilds the same
     * border.
     */
    fun setBorder(color: Int, strokeWidth: Float) {
        this.color = color
        this.strokeWidth = strokeWidth
        borderPaint.color = color
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = strokeWidth
    }

    /**
     * Each call makes a new CornerPathEffect and replaces the paint's previous one.
     */
    fun setRadius(radius: Float) {
        radiusValue = radius
        cornerPathEffect = CornerPathEffect(radius)
        borderPaint.pathEffect = cornerPathEffect
    }
}
