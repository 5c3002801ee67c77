/*
 * Scans media files on the IO dispatcher, then publishes the result, or an empty list when the
 * scan gives null, to cameras.
 */
package com.misator.camera

import com.misator.camera.activitys.FileSelectAddPrivateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPrivateFilesJob(
        cameraViewModel: CameraViewModel,
        activity: FileSelectAddPrivateActivity
    ) {
        val files = withContext(Dispatchers.IO) {
            MediaFileScanner(activity).scan()

        }
        val imageInfoArrayList = files ?: ArrayList()

        // This runs after withContext returns, so it runs on the caller's context and not on IO.
        cameraViewModel.cameras.value = imageInfoArrayList
    }
