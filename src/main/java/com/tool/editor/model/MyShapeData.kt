/*
 * A ShapeData subtype that pairs a list of ShapeConnect steps with its ShapeParams.
 */
package com.tool.editor.model

import androidx.annotation.Keep

import collage.shape.filter.ShapeConnect
import collage.shape.filter.ShapeData

@Keep
data class MyShapeData(val connects: List<ShapeConnect>, val params: ShapeParams) : ShapeData()
