package callbacks

/** Told when a finger leaves the video surface of an EmptyControlVideo, with the player's current state. */
interface OnVideoTouchListener {
    fun touchSurfaceUp(state: Int)
}
