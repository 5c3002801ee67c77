package app.camera.lambdas

/** An input popup's confirmed text. */
fun interface TextInputListener {
    fun onTextInput(text: String)
}
