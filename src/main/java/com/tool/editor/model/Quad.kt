/*
 * A ShapeConnect step with one extra point p1 before its end point dst.
 */
package com.tool.editor.model

import androidx.annotation.Keep

import collage.shape.filter.ShapeConnect

@Keep
data class Quad(val p1: ShapePoint, val dst: ShapePoint) : ShapeConnect()
