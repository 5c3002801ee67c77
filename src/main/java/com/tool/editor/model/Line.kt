/*
 * The simplest ShapeConnect step, carrying only its end point dst.
 */
package com.tool.editor.model

import androidx.annotation.Keep

import collage.shape.filter.ShapeConnect

@Keep
data class Line(val dst: ShapePoint) : ShapeConnect()
