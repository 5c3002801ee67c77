/*
 * Pairs a list of integer point indexes with a single float degree value.
 */
package com.tool.editor.model

import androidx.annotation.Keep

@Keep
data class MovableLine(
        val pointIndexs: List<Int>,
        val degree: Float
)
