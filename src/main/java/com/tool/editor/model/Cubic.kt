/*
 * A ShapeConnect step with two points p1 and p2 and an end point dst.
 */
package com.tool.editor.model

import androidx.annotation.Keep

import collage.shape.filter.ShapeConnect

@Keep
data class Cubic(val p1: ShapePoint, val p2: ShapePoint, val dst: ShapePoint) : ShapeConnect()
