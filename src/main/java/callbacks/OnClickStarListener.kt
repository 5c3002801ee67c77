package callbacks

/** Told the number of stars the user has picked on a MyRatingStar. */
fun interface OnClickStarListener {
    fun onClickStar(star: Int)
}
