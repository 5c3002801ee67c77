package com.misator.camera

import com.misator.camera.activitys.FileSelectAddPrivateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadPrivateFilesJob(
        cameraViewModel: CameraViewModel,
        activity: FileSelectAddPrivateActivity
    ) {
        val files = withContext(Dispatchers.IO) {
            loadPrivateFiles(activity)

        }
        val imageInfoArrayList = files ?: ArrayList()

        cameraViewModel.cameras.k(imageInfoArrayList)
    }
