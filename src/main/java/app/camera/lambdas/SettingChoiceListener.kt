/*
 * Handles a pick from one of the camera settings lists. The picked row's text goes to a
 * NewSettingValueListener, and the value at that position is stored in KeyValueStore under a key
 * from StringDecoder. first and second hold different types per kind (a value array and the
 * listener for 24, the listener and CameraSettingsPopups otherwise), so a constructor call must
 * match the kind it names.
 */
package app.camera.lambdas

import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.popup.SelectListener
import com.misator.camera.R
import com.misator.camera.activitys.NewSettingValueListener

/**
 * The settings list choices of [CameraSettingsPopups]: [kind] 23 format, 24 ratio, 25 resolution, else fps.
 * The row is passed to the row's listener and the matching value is stored.
 */
class SettingChoiceListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : SelectListener {
    override fun onSelected(position: Int, selectedOption: String?) {
        when (kind) {
            23 -> {
                val listener = first as NewSettingValueListener
                val popups = second as CameraSettingsPopups
                // selectedOption!! throws NullPointerException when the list gives no text.
                listener.onValueSelected(selectedOption!!)
                // A format whose value equals the first_install_time string reaches the listener
                // but is not stored.
                if (popups.getFormatValues()[position] != popups.context.getString(R.string.first_install_time)) {
                    KeyValueStore.getInstance().putString(
                        popups.getFormatValues()[position],
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            24 -> {
                val values = first as Array<String>
                val listener = second as NewSettingValueListener
                // Kind 24 stores the value before telling the listener, the reverse of the other
                // kinds.
                KeyValueStore.getInstance()
                    .putString(values[position], StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                listener.onValueSelected(selectedOption!!)
            }

            25 -> {
                val listener = first as NewSettingValueListener
                val popups = second as CameraSettingsPopups
                listener.onValueSelected(selectedOption!!)
                KeyValueStore.getInstance().putString(
                    popups.getResolutionValues()[position],
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Besides the resolution, a boolean is stored that is true only when the picked
                // text equals the google_app_id string.
                KeyValueStore.getInstance().putBoolean(
                    selectedOption == popups.context.getString(R.string.google_app_id),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            else -> {
                // Any kind other than 23, 24 and 25 is handled as the fps list.
                val listener = first as NewSettingValueListener
                val popups = second as CameraSettingsPopups
                listener.onValueSelected(selectedOption!!)
                KeyValueStore.getInstance().putString(
                    popups.getFpsValues()[position],
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
