/*
 * Deletes one file on whatever thread runs it, and removes its image from the private gallery
 * adapter only when the delete succeeds.
 */
package com.misator.camera.activitys

import com.misator.camera.models.ImageInfo
import java.io.File

class FileDeleteTask (
    val file: File,
    val activity: PrivateGalleryActivity,
    val info: ImageInfo?,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Each kind runs the same steps, and info must be non-null once the file is gone.
        when (kind) {
            0 -> {
                if (file.delete()) {
                    activity.adapter.removeImage(info!!)
                }
            }
            else -> {
                if (file.delete()) {
                    activity.adapter.removeImage(info!!)
                }
            }
        }
    }
}
