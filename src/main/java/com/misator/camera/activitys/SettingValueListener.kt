/*
 * Text-input listener whose integer mode names which settings field gets the text. Modes 0, 1 and
 * 2 only fill the file name, photo prefix or video prefix field. Modes 3, 4 and the fallback first
 * save the text in ActivityLauncher.config under a decoded key, then fill the date, time or GPS
 * format field.
 */
package com.misator.camera.activitys

import app.di.ActivityLauncher
import app.camera.lambdas.TextInputListener
import com.misator.camera.databinding.ActivitySettingBinding
import app.camera.util2.StringDecoder

class SettingValueListener(
    @JvmField val activity: SettingActivity,
    @JvmField val mode: Int
) : TextInputListener {

    override fun onTextInput(text: String) {
        when (mode) {
            1 -> (activity.binding as ActivitySettingBinding).photoPrefix.setText(text)
            2 -> (activity.binding as ActivitySettingBinding).videoprefix.setText(text)
            3 -> {
                // Saving comes before the field update, so the stored value changes even if
                // setText fails afterwards.
                ActivityLauncher.config.save(text, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (activity.binding as ActivitySettingBinding).dateFormat.setText(text)
            }
            4 -> {
                ActivityLauncher.config.save(text, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (activity.binding as ActivitySettingBinding).timeFormat.setText(text)
            }
            0 -> (activity.binding as ActivitySettingBinding).fileName.setText(text)
            else -> {
                ActivityLauncher.config.save(text, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (activity.binding as ActivitySettingBinding).gpsFormat.setText(text)
            }
        }
    }
}
