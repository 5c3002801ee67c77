package camera.switchmaps

/** A camera output size in pixels; EMPTY stands for no size chosen yet. */
data class ImageSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val EMPTY = ImageSize(0, 0)
    }
}
