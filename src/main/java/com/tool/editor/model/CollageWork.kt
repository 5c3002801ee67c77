/*
 * Holds a collage's size, shape count and five config parts in one kept data class. init sets up
 * shapes, background, borders, frame and states in that order, and release later frees only states
 * and then the background.
 */
package com.tool.editor.model

import android.content.Context

import androidx.annotation.Keep

@Keep
data class CollageWork(
    var collageWidth: Float,
    var collageHeight: Float,
    var shapeCount: Int,
    var shapesConfig: CollageShapesConfig,
    var backgroundConfig: CollageBackgroundConfig,
    var bordersConfig: CollageBordersConfig,
    var frameConfig: CollageFrameConfig,
    var states: CollageShapeStates
) {
    fun init(context: Context) {
        // The float size is truncated toward zero, so a 1080.7 by 720.2 collage passes 1080 and
        // 720 to the shapes config.
        shapesConfig.init(context, collageWidth.toInt(), collageHeight.toInt())
        backgroundConfig.init(context)
        bordersConfig.init()
        frameConfig.init(context)
        states.init(context)
    }

    fun isFreeStyle(): Boolean {
        return shapesConfig.isFreeStyle
    }

    fun release() {
        states.release()
        backgroundConfig.release()
    }
}
