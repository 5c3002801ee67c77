package imaging

import android.graphics.Bitmap

/**
 * A blurred copy: two passes of a horizontal and a vertical box blur of the given radius (close to
 * a Gaussian); the source stays as it is.
 */
fun Bitmap.blur(radius: Int): Bitmap {
    val w = width
    val h = height
    var pixels = IntArray(w * h)
    getPixels(pixels, 0, w, 0, 0, w, h)
    val r = radius.coerceAtLeast(1)
    repeat(2) {
        pixels = boxBlur(pixels, w, h, r, true)
        pixels = boxBlur(pixels, w, h, r, false)
    }
    val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    out.setPixels(pixels, 0, w, 0, 0, w, h)
    return out
}

private fun boxBlur(src: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean): IntArray {
    val dst = IntArray(src.size)
    val lines = if (horizontal) h else w
    val len = if (horizontal) w else h
    for (line in 0 until lines) {
        for (i in 0 until len) {
            var a = 0; var red = 0; var g = 0; var b = 0
            val from = maxOf(0, i - r)
            val to = minOf(len - 1, i + r)
            for (k in from..to) {
                val c = src[if (horizontal) line * w + k else k * w + line]
                a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            }
            val n = to - from + 1
            dst[if (horizontal) line * w + i else i * w + line] =
                ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
    return dst
}
