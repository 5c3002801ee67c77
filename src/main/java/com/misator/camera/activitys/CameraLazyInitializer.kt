/*
 * Factory whose integer mode picks what invoke builds. Mode 0 builds a new FilterController on the
 * activity's main binding, mode 1 fetches a system service as a DisplayManager, and any other mode
 * opens the gallery and returns Unit. Each call builds or fetches again.
 */
package com.misator.camera.activitys

import android.hardware.display.DisplayManager
import app.camera.edit.FilterController
import com.misator.camera.databinding.ActivityMainBinding
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder

class CameraLazyInitializer(
    @JvmField val activity: CameraActivity,
    @JvmField val mode: Int
) : Function0<Any> {

    override operator fun invoke(): Any {
        when (mode) {
            0 -> return FilterController(activity, activity.binding as ActivityMainBinding)
            // The non-null cast throws if the service is missing or is not a DisplayManager.
            1 -> return activity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as DisplayManager
            else -> {
                BitmapUtils.openGallery(activity)
                return Unit
            }
        }
    }
}
