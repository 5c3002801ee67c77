/*
 * Immutable rotation and per-axis scale; @JvmOverloads lets Java callers omit trailing arguments.
 */
package com.tool.editor.model

import androidx.annotation.Keep

@Keep
data class TransformParams @JvmOverloads constructor(
    val rotation: Float = 1000f,
    val scaleX: Float = -1f,
    val scaleY: Float = -1f
)
