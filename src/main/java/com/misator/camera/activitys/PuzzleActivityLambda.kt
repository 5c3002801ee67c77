package com.misator.camera.activitys

import android.content.Intent
import common.CommonUtils
import edit.ImageListModel
import edit.WideImageListModel
import launcher.CollageLauncher
import app.camera.util2.StringDecoder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * PuzzleActivity 的 Lambda 回调。
 */
class PuzzleActivityLambda(
    private val activity: PuzzleActivity,
    private val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                CommonUtils.showToast(
                    activity,
                    activity.getString(2131886705)
                )

                activity.finish()
            }
            1 -> activity.getIntent().getIntExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                -1
            )
            2 -> {
                activity.binding.puzzleFreestyleController.tvImport.isSelected =
                    true

                val tempFile = activity.getListeners()[1] as CollageLauncher?
                if (tempFile != null) {
                    val intensity = Intent(
                        activity,
                        CollageActivity::class.java
                    )
                        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    tempFile.launch(intensity)
                }
                Unit
            }
            3 -> activity.getIntent()
                .getBooleanExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                )
            4 -> {
                activity.finish()
            }
            5 -> {
                activity.finish()
            }
            6 -> {
                ImageListModel(activity.binding)
            }
            7 -> {
                WideImageListModel(activity.binding)
            }
            else -> activity.getIntent().getIntExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
            )
        }
    }
}
