package app.camera.lambdas

/** Told by FlashDialog which flash mode was chosen, as the icon of that mode. */
fun interface FlashModeListener {
    fun onSelected(iconRes: Int)
}
