package app.camera.lambdas

/** Takes the value picked in a settings list or input popup. */
interface ValueSelectedListener {
    fun onValueSelected(value: String)
}
