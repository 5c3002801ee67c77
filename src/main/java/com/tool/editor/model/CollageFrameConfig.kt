/*
 * Holds a collage frame's settings as a type string plus optional numbers, and turns them into a
 * FrameType object. Each setter writes the type and the fields that type reads, then rebuilds
 * frameType at once. frameType is lateinit, so after building this config from stored data, call
 * init before reading frameType.
 */
package com.tool.editor.model

import pathframe.FrameParams
import serialization.ExcludedField
import android.content.Context
import androidx.annotation.Keep
import app.collage.frame.DiscreteFrame
import app.collage.frame.FrameType
import app.collage.frame.NoFrame
import app.collage.frame.PathGenerateFrame
import app.collage.frame.RoundFrame
import app.collage.frame.StampFrame

@Keep
data class CollageFrameConfig(
    var type: String = "none",
    var frameWidthRatio: Int = 3,
    var radius: Float? = null,
    //---- 分隔形
    var segment: Float? = null,
    var deviation: Float? = null,
    //----- path分隔形
    var frameUnitSize: Float? = null,
    var padding: Float? = null,
) {
    /**
     * Marked ExcludedField and never set directly; resetFrame builds it from type and the nullable
     * fields.
     */
    @ExcludedField
    lateinit var frameType: FrameType

    private fun resetFrame() {
        // Each type needs its own fields to be set: "round" needs radius, "discrete" needs segment
        // and deviation, and the path types need frameUnitSize and padding. An unknown type string
        // falls back to NoFrame, the same as "none".
        frameType = when (type) {
            "fabric" -> PathGenerateFrame(FrameParams(frameUnitSize!!, padding!!))
            "arc" -> PathGenerateFrame(FrameParams(1, frameUnitSize!!, padding!!))
            "lace" -> PathGenerateFrame(FrameParams(3, frameUnitSize!!, padding!!))
            "none" -> NoFrame()
            "wall" -> PathGenerateFrame(FrameParams(4, frameUnitSize!!, padding!!))
            "round" -> RoundFrame(radius!!)
            "stamp" -> PathGenerateFrame(StampFrame(frameUnitSize!!, padding!!))
            "discrete" -> DiscreteFrame(segment!!, deviation!!)
            else -> NoFrame()
        }
    }

    fun init(context: Context) {
        resetFrame()
    }

    fun setDiscreteFrame(segment: Float, deviation: Float) {
        this.type = "discrete"
        this.segment = segment
        this.deviation = deviation
        resetFrame()
    }

    fun setNoFrame() {
        this.type = "none"
        resetFrame()
    }

    fun setPathFrame(type: String, frameWidth: Float, padding: Float) {
        this.type = type
        this.frameUnitSize = frameWidth
        this.padding = padding
        resetFrame()
    }

    fun setRoundFrame(radius: Float) {
        this.type = "round"
        this.radius = radius
        resetFrame()
    }

}
