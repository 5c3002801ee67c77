package app.collage.frame

import android.graphics.Path

/** The outline a collage is cut to (CollageFrameConfig.type); FrameMaskRenderer draws it as a mask. */
sealed class FrameType

class NoFrame : FrameType()

data class RoundFrame(val radius: Float) : FrameType()

data class DiscreteFrame(val segment: Float, val deviation: Float) : FrameType()

/** Makes the kept area of a patterned frame for a collage of width x height. */
interface PathGenerator {
    fun generate(width: Int, height: Int): Path
}

/** A stamp's perforated edge: round holes of frameUnitSize cut along each side of the inset area. */
class StampFrame(val frameUnitSize: Float, val padding: Float) :
    PathGenerator by pathframe.FrameParams(pathframe.FrameParams.STAMP, frameUnitSize, padding)
