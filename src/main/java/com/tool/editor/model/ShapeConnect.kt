package com.tool.editor.model

import path.PathSegment

/**
 * One step of a shape outline: a Start, then Line, Quad and Cubic segments. Sealed here, beside
 * its subclasses, so that the template code's `when` over it is exhaustive.
 */
sealed class ShapeConnect : PathSegment {
    companion object {
        fun moveTo(x: Float, y: Float): Start = Start(ShapePoint(x, y))

        fun lineTo(x: Float, y: Float): Line = Line(ShapePoint(x, y))

        fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): Cubic =
            Cubic(ShapePoint(x1, y1), ShapePoint(x2, y2), ShapePoint(x3, y3))
    }
}

/** A template shape: an outline of connects (MyShapeData) or an SVG path (SvgShapeData). */
sealed class ShapeData
