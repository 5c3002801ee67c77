/*
 * Converts bitmaps to and from Base64 strings that carry a format prefix. Encoding picks PNG for
 * bitmaps with alpha and JPEG otherwise, then prepends the matching prefix. Decoding strips
 * whichever known prefix the string starts with before decoding the bytes.
 */
package app.ads

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.camera.util2.StringDecoder
import java.io.ByteArrayOutputStream

object ImageCodec {
    @JvmField
    val pngPrefix = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val jpegPrefix = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val fallbackPrefix = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmStatic
    fun decodeBitmap(source: String): Bitmap {
        // PNG is tested first. A string matching neither prefix has the fallback prefix removed,
        // and removePrefix leaves it unchanged if that prefix is absent too.
        val prefix = when {
            source.startsWith(pngPrefix) -> pngPrefix
            source.startsWith(jpegPrefix) -> jpegPrefix
            else -> fallbackPrefix
        }
        val bytes = Base64.decode(source.removePrefix(prefix), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @JvmStatic
    fun encodeBitmap(bitmap: Bitmap): String {
        val format = if (bitmap.hasAlpha()) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 only affects the JPEG path.
        bitmap.compress(format, 100, stream)
        val encoded = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        val prefix = if (format == Bitmap.CompressFormat.PNG) {
            pngPrefix
        } else {
            jpegPrefix
        }
        return prefix + encoded
    }
}
