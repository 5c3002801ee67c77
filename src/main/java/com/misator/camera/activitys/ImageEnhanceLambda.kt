/*
 * Zero-argument callback for ImageEnhanceActivity. Its mode picks the action: dismiss the loading
 * dialog, post a failure task to the UI thread, or read a string extra from the launching intent
 * under a decoded key.
 */
package com.misator.camera.activitys

import app.camera.util2.StringDecoder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ImageEnhanceActivity 的 Lambda 回调。
 */
class ImageEnhanceLambda(
    private val activity: ImageEnhanceActivity,
    private val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                activity.loadingDialog?.dismiss()
                Unit
            }
            1 -> {
                activity.runOnUiThread(
                    ImageEnhanceTask(activity, ImageEnhanceTask.MODE_ENHANCE_FAILED)
                )
                Unit
            }
            else -> {
                // Any mode other than 0 or 1 returns the extra's value, or null when the intent
                // lacks it.
                activity.getIntent().getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
