package com.misator.camera.activitys

import com.misator.camera.models.ImageInfo
import app.di.CameraNavigator

suspend fun imageEditCoroutine(info: ImageInfo, ctx: HomeActivity,) {
    info.tag = 0
    CameraNavigator.openBitmapEditor(ctx, info, false)
}
