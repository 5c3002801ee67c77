package camera.switchmaps

/** A width and height in pixels, as the settings and the camera pass sizes around. */
data class ImageSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val EMPTY = ImageSize(0, 0)
    }
}
