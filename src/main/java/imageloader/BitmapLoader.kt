package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes a photo file with the largest power-of-two sample that keeps it at least reqSize on each side. */
object BitmapLoader {
    /** True when the file decodes as an image (its bounds are read, not its pixels). */
    fun isValidImage(file: java.io.File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        return bounds.outWidth > 0 && bounds.outHeight > 0
    }

    fun loadScaled(context: Context, reqSize: Int, path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= reqSize && bounds.outHeight / (sample * 2) >= reqSize) {
            sample *= 2
        }
        val opts = BitmapFactory.Options().apply {
            inSampleSize = sample
            inMutable = true
        }
        return BitmapFactory.decodeFile(path, opts)
    }
}
