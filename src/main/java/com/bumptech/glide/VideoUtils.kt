/*
 * Converts dp to pixels and reports screen width and height in pixels. dpToPx uses the system-wide
 * display metrics, while the screen sizes fill a new DisplayMetrics from the default display of a
 * WindowManager looked up through ConvertUtils.getAppContext.
 */
package com.bumptech.glide

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import app.camera.util2.StringDecoder

abstract class VideoUtils {

    companion object {



        @JvmStatic
        fun dpToPx(i: Int): Int {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; toInt truncates the float, so 10 dp at
            // density 1.5 gives 15.
            return TypedValue.applyDimension(1, i.toFloat(), Resources.getSystem().displayMetrics)
                .toInt()
        }


        /**
         * The metrics are queried anew on each call; a null or non-WindowManager service fails the
         * cast and throws.
         */
        @JvmStatic
        fun getScreenWidth(): Int {
            return DisplayMetrics().also {
                (ConvertUtils.getAppContext().getSystemService(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )) as WindowManager).defaultDisplay.getMetrics(
                    it
                )
            }.widthPixels
        }


        /**
         * Uses the same service lookup as getScreenWidth but returns heightPixels.
         */
        @JvmStatic
        fun getScreenHeight(): Int {
            return DisplayMetrics().also {
                (ConvertUtils.getAppContext().getSystemService(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )) as WindowManager).defaultDisplay.getMetrics(
                    it
                )
            }.heightPixels

        }

    }
}
