/*
 * Wraps one source ShapePoint as a ShapeConnect.
 */
package com.tool.editor.model

import androidx.annotation.Keep
import collage.shape.filter.ShapeConnect

@Keep
data class Start(val src: ShapePoint) : ShapeConnect()
