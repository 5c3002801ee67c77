package com.tool.editor.model

import androidx.annotation.Keep

/**
 * pointIndex is mutable yet counted in equals and hashCode, so reassigning it changes equality.
 */
@Keep
data class ShapePoint(val x: Float, val y: Float, val moveable: Boolean = true, var pointIndex: Int = -1)
