/*
 * Single-argument callback whose integer mode picks how the argument is read. Mode 1 takes photo
 * bytes and saves them on the IO dispatcher through MainSavePhotoCoroutine. Mode 0 takes a ratio
 * string and resizes the preview and the optional canvas. Other modes pass a File to the media
 * scanner. Every path returns Unit.
 */
package com.misator.camera.activitys

import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope
import app.camera.util2.StringDecoder
import com.misator.camera.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityCallback(
    @JvmField val activity: MainActivity,
    @JvmField val mode: Int
) : Function1<Any, Any> {

    override operator fun invoke(arg: Any): Any {
        when (mode) {
            1 -> {
                val data = arg as ByteArray
                // Both decoded results are discarded.
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                activity.lifecycleScope.launch(Dispatchers.IO, block = MainSavePhotoCoroutine(activity, data))
            }
            0 -> {
                val str = arg as String
                // The "full" option skips all resizing, so both views keep their current ratio.
                if (str == activity.getString(R.string.full)) {
                    return Unit
                }
                val parts = str.split(*arrayOf<String>())
                val textureView = activity.textureView!!
                // The ratio is parts[0] divided by parts[1]; for "4" and "3" it is 4 / 3 ≈ 1.33.
                // toInt throws on parts that are not whole numbers.
                val made: Int = parts[1].toInt()
                val made2: Int = parts[0].toInt()
                // If either side is 0, the view is left alone, since a float divide would give an
                // infinite or NaN ratio.
                if (!(made == 0 || made2 == 0)) {
                    textureView.aspectRatio = made2.toFloat() / made.toFloat()
                    textureView.requestLayout()
                }
                // The canvas is optional; when it is null only the preview is resized.
                activity.canvasView?.let { canvasView ->
                    val i: Int = parts[1].toInt()
                    val i2: Int = parts[0].toInt()
                    if (!(i == 0 || i2 == 0)) {
                        canvasView.aspectScale = i2.toFloat() / i.toFloat()
                        canvasView.requestLayout()
                    }
                }
            }
            else -> MediaScannerConnection.scanFile(activity, arrayOf((arg as File).absolutePath), null, MediaScanCallback(activity, 2))
        }
        return Unit
    }
}
