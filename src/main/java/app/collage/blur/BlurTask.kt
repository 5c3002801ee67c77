/*
 * Runs the native blur over one rectangle of a bitmap as a Callable for a thread pool, returning
 * null.
 */
package app.collage.blur

import android.graphics.Bitmap
import java.util.concurrent.Callable

class BlurTask(
    _bitmapOut: Bitmap,
    val areaX: Int,
    val areaY: Int,
    val areaWidth: Int,
    val areaHeight: Int
) : Callable<Any> {
    val bitmap: Bitmap = _bitmapOut

    override fun call(): Any? {
        BlurEngine.blurProcess.blur(bitmap, areaX, areaY, areaWidth, areaHeight)
        return null
    }
}
