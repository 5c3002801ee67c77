package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size

/** The stitch's image reads: a photo's size from its file's header, and the last exported stitch [bitmap]. */
object ImageInfoReader {
    @JvmStatic
    var bitmap: Bitmap? = null

    @JvmStatic
    fun read(path: String): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }
}
