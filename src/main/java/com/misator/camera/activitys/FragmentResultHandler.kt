package com.misator.camera.activitys

import android.os.Bundle
import androidx.fragment.app.a0_2
import androidx.fragment.app.a_2
import androidx.lifecycle.F_2
import app.adjust.AdjustFragment
import app.adjust.CropFragment
import app.adjust.FilterFragment
import app.camera.util2.StringDecoder

class FragmentResultHandler(
    private val activity: BitmapEditActivity,
    private val mode: Int
) : a0_2 {

    override fun a(requestCode: Bundle, resultCode: String) {
        when (mode) {
            0 -> {
                activity.run {
                    val flagsFromResponse = requestCode.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (cropFragment == null && adjustFragment == null && filterFragment == null) {
                        return@run
                    }
                    val transaction = a_2(supportFragmentManager)
                    if (flagsFromResponse == CropFragment::class.java.name) {
                        val fragment = cropFragment
                        if (fragment != null) {
                            transaction.h(fragment)
                        }
                    } else if (flagsFromResponse == AdjustFragment::class.java.name) {
                        val fragment = adjustFragment
                        if (fragment != null) {
                            transaction.h(fragment)
                        }
                    } else if (flagsFromResponse == FilterFragment::class.java.name) {
                        val fragment = filterFragment
                        if (fragment != null) {
                            transaction.h(fragment)
                        }
                    }
                    transaction.f(false)
                    runOnUiThread(F_2(11, activity))
                }
            }
            else -> {
                activity.run {
                    val flagsFromResponse = requestCode.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    flagsFromResponse?.also {
                        this?.apply {
                            imagePaths.add(it)
                            imageInfo = imageInfo?.copy(path = it)
                            currentIndex = imagePaths.size - 1
                            runOnUiThread(BitmapLoadTask(activity, it, 0))
                        }
                    }
                }
            }
        }
    }
}
