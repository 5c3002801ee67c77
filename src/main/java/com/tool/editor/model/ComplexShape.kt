/*
 * Describes a shape by an integer width and height plus an ordered list of ShapeConnect steps.
 */
package com.tool.editor.model

import androidx.annotation.Keep

import collage.shape.filter.ShapeConnect

@Keep
data class ComplexShape(
    val width: Int,
    val height: Int,
    val connects: List<ShapeConnect>
)
