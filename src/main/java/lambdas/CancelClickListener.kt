package lambdas

/** Told by AntiShakeDialog whether anti-shake was switched on. */
fun interface CancelClickListener {
    fun onSwitched(on: Boolean)
}
