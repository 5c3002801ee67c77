/*
 * A frame type whose mask path is built by its generator for the collage size.
 */
package app.collage.frame

data class PathGenerateFrame(val generator: PathGenerator) : FrameType()
