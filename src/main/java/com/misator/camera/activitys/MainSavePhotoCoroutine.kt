/*
 * Coroutine that saves a captured photo and then, after a pause, shows the score dialog on the
 * main thread.
 */
package com.misator.camera.activitys

import app.camera.settings.CameraController
import com.misator.camera.models.Facing
import app.camera.util2.CameraHelpers
import app.ads.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MainSavePhotoCoroutine(
    @JvmField val activity: MainActivity,
    @JvmField val data: ByteArray
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 前置摄像头拍摄的照片需要单独处理
        val config = CameraHelpers.cachedCamera!!.config
        // isFront is false when the config is null, has no cameraInfo or faces another way; a
        // non-null config that is not a CameraController throws.
        val isFront = (config as CameraController?)?.cameraInfo?.kind == Facing.FRONT
        ImageUtils.processAsync(activity, data, isFront, MainActivityTimerCallback(activity, 4), PreviewFrame.savePhotoCallback)
        // The score prompt runs only after this 800 ms wait.
        delay(800L)
        withContext(Dispatchers.Main, MainInitCoroutine(activity))
    }
}
