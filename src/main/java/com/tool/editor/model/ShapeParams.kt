/*
 * Size and editing permissions for a shape; the defaults take the collage dimensions with every
 * permission on, which is what COMPLEX holds.
 */
package com.tool.editor.model

import androidx.annotation.Keep

@Keep
data class ShapeParams(
    val width: Int = CollageTemplate.COLLAGE_WIDTH,
    val height: Int = CollageTemplate.COLLAGE_HEIGHT,
    val ratioFixed: Boolean = true,
    val moveable: Boolean = true,
    val resizable: Boolean = true,
    val rotatable: Boolean = true
) {
    companion object {
        val COMPLEX = ShapeParams()
        /**
         * STANDARD keeps the collage size but turns off all four permissions.
         */
        internal val STANDARD = ShapeParams(
            ratioFixed = false, moveable = false, resizable = false, rotatable = false,
        )
    }
}
