package com.tool.editor.model

import androidx.annotation.Keep

/**
 * pointIndex is mutable yet counted in equals and hashCode, so reassigning it changes equality.
 */
@Keep
data class ShapePoint @JvmOverloads constructor(val x: Float, val y: Float, val moveable: Boolean = true, var pointIndex: Int = -1) {
    /** The template classes' form: bit 4 of [defaults] takes the default moveable, bit 8 the default pointIndex. */
    constructor(x: Float, y: Float, moveable: Boolean, pointIndex: Int, defaults: Int, unused: Any?) :
        this(x, y, if (defaults and 4 != 0) true else moveable, if (defaults and 8 != 0) -1 else pointIndex)
}
