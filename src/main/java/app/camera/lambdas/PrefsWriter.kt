package app.camera.lambdas

import android.os.Environment
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import app.popup.SelectListener
import java.io.File

/**
 * Passes values on to [sink]. [onTextInput] also stores the resulting save path under the DCIM folder,
 * falling back to the stored directory when it is handed an empty string.
 */
internal class PrefsWriter(
    private val sink: StringSink,
    private val kind: Int,
) :  SelectListener, TextInputListener {
    override fun onSelected(key: Int, s: String?) {
        when (kind) {
            1 -> sink.write(s!!)
            else -> sink.write(s!!)
        }
    }
    override fun onTextInput(s: String) {
        sink.write(if (s.isEmpty()) {
            val store = ActivityLauncher.config
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Typed MMKV read with the DCIM folder as default
            store.get(key, defaultDir)
        } else s)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val store = ActivityLauncher.config
        val pathKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        store.put(if (s.isEmpty()) {
            val innerStore = ActivityLauncher.config
            val innerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val innerDefaultDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            innerStore.get(innerKey, innerDefaultDir)
        } else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + s, pathKey)
    }
}
