package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes a photo file with the largest power-of-two sample that keeps it at least reqSize on each side. */
object BitmapLoader {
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
