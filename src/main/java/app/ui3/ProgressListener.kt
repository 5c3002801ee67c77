package app.ui3

/** Told by SeekStripeView of a new progress fraction (0..1) and whether the user's touch moved it. */
fun interface ProgressListener {
    fun onProgressChanged(progress: Float, fromUser: Boolean)
}
