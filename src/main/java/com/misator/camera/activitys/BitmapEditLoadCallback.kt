/*
 * Supplies bitmaps to the CGE native image loader by decoding a file from the app's internal files
 * directory, and recycles each bitmap once the loader reports it is done with it.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import org.wysaid.nativePort.CGENativeLibrary

class BitmapEditLoadCallback(private val activity: BitmapEditActivity) :
    CGENativeLibrary.LoadImageCallback {

    override fun loadImage(name: String, arg: Any): Bitmap? {
        val path = StringBuilder().append(activity.filesDir.absolutePath)
            .append(File.separator).append(name).toString()
        return BitmapFactory.decodeFile(path)
    }

    override fun loadImageOK(bmp: Bitmap, arg: Any) {
        bmp.recycle()
    }
}
