package logging

/** The camera settings' log: a message goes to [callback] when one is set. */
object AppLogger {
    @JvmField
    var callback: Callback? = null

    fun interface Callback {
        fun log(message: String)
    }
}
