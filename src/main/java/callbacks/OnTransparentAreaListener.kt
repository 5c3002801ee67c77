package callbacks

/** Told the frame's transparent area as left, top, right, bottom. */
fun interface OnTransparentAreaListener {
    fun onTransparentArea(area: List<Int>)
}
