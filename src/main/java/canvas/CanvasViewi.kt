package canvas

/** Decode size for collage photos: the more photos share the canvas, the smaller each is loaded. */
object CanvasViewi {
    private const val PIXEL_BUDGET = 3072

    fun maxImageSize(count: Int): Int = PIXEL_BUDGET / count.coerceAtLeast(1)
}
