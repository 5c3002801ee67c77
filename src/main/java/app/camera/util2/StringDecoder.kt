package app.camera.util2

/**
 * The helper that every hidden string goes through. It decodes nothing: it gives back the text of the
 * bytes it is handed, undecoded (the empty string for the empty arrays the code passes).
 */
object StringDecoder {

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data)

    @JvmStatic
    fun decode(data: String, key: String): String = data

    @JvmStatic
    fun h(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun dec(data: ByteArray, key: ByteArray): String = decode(data, key)
}
