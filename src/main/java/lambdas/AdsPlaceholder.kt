package lambdas

/** Told by TimerDialog which timer was chosen, as the icon of that timer. */
fun interface AdsPlaceholder {
    fun onSelected(iconRes: Int)
}
