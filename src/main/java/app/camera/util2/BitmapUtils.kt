/*
 * Decodes image files at reduced resolution and opens the gallery screen, through static companion
 * functions callable from Java without an instance.
 */
package app.camera.util2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.misator.camera.activitys.GalleryActivity

abstract class BitmapUtils {
    companion object {
        @JvmStatic
        fun decodeSampledBitmap(path: String): Bitmap? {
            val options = BitmapFactory.Options()
            // A first bounds-only pass fills outWidth and outHeight without allocating pixels;
            // each side's ratio to 800 is then rounded and the smaller kept, so 3200x2400 gives 4
            // and 3, and inSampleSize 3.
            options.inJustDecodeBounds = true
            var bitmap: Bitmap? = BitmapFactory.decodeFile(path, options)
            val height = options.outHeight
            val width = options.outWidth
            val reqWidth = 800
            val reqHeight = 800
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = Math.rint((height.toFloat() / reqHeight.toFloat()).toDouble()).toInt()
                val halfWidth = Math.rint((width.toFloat() / reqWidth.toFloat()).toDouble()).toInt()
                inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(path, options)
            // If the sampled decode fails, the same file is decoded once more at full size.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(path)
            }
            return bitmap
        }

        @JvmStatic
        fun openGallery(context: Context) {
            val intent = Intent(context, GalleryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
