/*
 * Handles a value picked from one of the settings choices, chosen by k: each case writes the value
 * into its matching label, and cases 0, 1 and the final else also save it in the ActivityLauncher
 * config under decoded keys.
 */
package com.misator.camera.activitys

import app.camera.lambdas.ValueSelectedListener
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import com.bumptech.glide.ConvertUtils
import com.misator.camera.R

class NewSettingValueListener(private val activity: NewSettingActivity, private val k: Int) : ValueSelectedListener {
    override fun onValueSelected(value: String) {
        when (k) {
            0 -> {
                activity.binding.photoResolution.text = value
                // The picked resolution is reduced to a ratio label; anything not containing the
                // _4_3, _1_1 or _16_9 strings becomes the full label.
                var ratio = CameraHelpers.getSimplifiedRatio(ConvertUtils.parseIntSize(value))
                val readString = activity.getString(R.string._4_3)
                if (!ratio.contains(readString)) {
                    val readString2 = activity.getString(R.string._1_1)
                    ratio = if (!ratio.contains(readString2))(if (!ratio.contains(activity.getString(R.string._16_9)))
                        activity.getString(R.string.full)
                    else ratio) else ratio
                }
                // Both the ratio and the raw resolution text are saved.
                val config2 = ActivityLauncher.config
                config2.putString(ratio, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val bVar = ActivityLauncher.config
                val str = value
                val readString3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                bVar.putString(str, readString3)
            }
            1 -> {
                activity.binding.tvVideoResolution.text = value
                val bVar2 = ActivityLauncher.config
                val str2 = value
                val readString4 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val i = activity.videoResolutionIndex
                // The key has the current videoResolutionIndex appended, giving one entry per
                // index.
                bVar2.putString(str2, readString4 + i)
            }
            2 -> {
                // Bitrate, fps, timer and burst mode only update their labels; nothing is written
                // to the config.
                activity.binding.tvBitrate.text = value
            }
            3 -> {
                activity.binding.tvFps.text = value
            }
            4 -> {
                activity.binding.tvTimer.text = value
            }
            5 -> {
                activity.binding.tvBurstMode.text = value
            }
            else -> {
                activity.binding.quality.text = value
                val bVar3 = ActivityLauncher.config
                // The part before % is parsed, so 85% stores 85; text without a leading number
                // throws.
                val i2: Int = value.split("%")[0].toInt()
                val readString5 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                bVar3.putInt(i2, readString5)
            }
        }
    }
}
