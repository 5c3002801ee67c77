/*
 * Sends blur requests to a native function that works on the given bitmap. blur is a static entry
 * point that passes all five arguments through unchanged.
 */
package com.tool.editor.engine

import android.graphics.Bitmap

class NativeBlurProcess {

    companion object {
        /**
         * Calling this throws UnsatisfiedLinkError unless a loaded native library provides it.
         */
        private external fun functionToBlur(
            bitmapOut: Bitmap?,
            radius: Int,
            threads: Int,
            algorithm: Int,
            sampling: Int
        )

        /**
         * JvmStatic lets Java callers write NativeBlurProcess.blur(...) without going through
         * Companion.
         */
        @JvmStatic
        fun blur(
            bitmapOut: Bitmap?,
            radius: Int,
            threads: Int,
            algorithm: Int,
            sampling: Int
        ) {
            functionToBlur(bitmapOut, radius, threads, algorithm, sampling)
        }

    }

}
