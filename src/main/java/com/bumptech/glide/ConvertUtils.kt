/*
 * Converts between Android Size, the project's ImageSize and a text form, and hands out the
 * application Context held by App. parseIntSize reads the first two pieces of a split string as
 * width then height, while sizeToString joins width and height around a decoded separator.
 */
package com.bumptech.glide

import android.util.Size
import android.content.Context
import camera.switchmaps.ImageSize
import com.misator.camera.config.App
import app.camera.util2.StringDecoder

abstract class ConvertUtils {
    companion object {
        @JvmStatic
        fun fromSize(size: Size): ImageSize {
            return ImageSize(
                size.getWidth(),
                size.getHeight()
            )
        }

        @JvmStatic
        fun parseIntSize(str: String): ImageSize {
            // Only split[0] and split[1] are read, so fewer than two pieces throws
            // IndexOutOfBoundsException and a non-numeric piece throws NumberFormatException.
            val split = str.split(*arrayOf<String>())
            return ImageSize(
                split[0].toInt(),
                split[1].toInt()
            )
        }

        @JvmStatic
        fun sizeToString(size: ImageSize): String {
            return size.width.toString() + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + size.height

        }

        /**
         * VideoUtils calls this to reach the window manager service.
         */
        @JvmStatic
        fun getAppContext(): Context {
            return App.appContext
        }
    }
}
