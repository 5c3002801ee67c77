/*
 * Saves one collage cell's photo path, shape style and two matrices flattened to float arrays,
 * plus its loaded bitmap, which is excluded.
 */
package com.tool.editor.model

import serialization.ExcludedField
import android.graphics.Bitmap
import androidx.annotation.Keep
import collage.shape.filter.ShapeStyleParcel

@Keep
data class CollageShapeState(
    var photo: String? = null,
    var params: ShapeStyleParcel? = null,
    var shapeMatrixValue: FloatArray? = null,
    var bitmapMatrixValue: FloatArray? = null
) {
    // 需要回避
    @ExcludedField
    var bitmap: Bitmap? = null
}
