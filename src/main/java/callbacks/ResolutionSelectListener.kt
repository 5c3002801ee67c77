package callbacks

/** Told by ResolutionDialog the chosen video resolution and frame rate, as their icon. */
fun interface ResolutionSelectListener {
    fun onSelect(iconRes: Int)
}
