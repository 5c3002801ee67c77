package app.camera.lambdas

/** Takes the text a settings popup produced (bitrate, save folder, preview size) for its row. */
fun interface StringSink {
    fun write(s: String)
}
