/*
 * Pairs an SvgShape with its ShapeParams as ShapeData.
 */
package com.tool.editor.model

import android.graphics.Path
import androidx.annotation.Keep
import app.camera.util2.SvgPathParser
import collage.shape.filter.ShapeData
import app.collage.SvgShape

@Keep
data class SvgShapeData(val svgShape: SvgShape, val params: ShapeParams) : ShapeData() {
    /**
     * Parsed once from pathData at construction; as a body property it stays out of equals,
     * hashCode and copy.
     */
    val path: Path = SvgPathParser.createPathFromPathData(svgShape.pathData)
}
