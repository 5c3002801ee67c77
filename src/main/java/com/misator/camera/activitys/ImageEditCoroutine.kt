/*
 * Resets the image's tag to zero, then opens the bitmap editor with false.
 */
package com.misator.camera.activitys

import com.misator.camera.models.ImageInfo
import app.di.ActivityLauncher

/**
 * Does no suspending work of its own, so it only needs a coroutine caller.
 */
suspend fun imageEditCoroutine(info: ImageInfo, ctx: HomeActivity,) {
    info.tag = 0
    ActivityLauncher.openBitmapEditor(ctx, info, false)
}
