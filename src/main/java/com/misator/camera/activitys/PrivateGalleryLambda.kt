/*
 * Packs four PrivateGalleryActivity actions into one zero-argument function chosen by kind. 0
 * builds a File under filesDir, 1 calls updateVisibility, 2 builds a PhotoAdapter, and any other
 * value finishes the activity.
 */
package com.misator.camera.activitys

import app.adapters.PhotoAdapter
import app.camera.util2.StringDecoder
import java.io.File
import kotlin.jvm.internal.Lambda

class PrivateGalleryLambda(val activity: PrivateGalleryActivity, val kind: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> File(activity.filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        1 -> {
            activity.updateVisibility()
            Unit
        }
        2 -> PhotoAdapter(activity, PrivateGalleryLambda(activity, 1), PrivateGalleryCallback(activity, 0))
        else -> {
            activity.finish()
            Unit
        }
    }
}
