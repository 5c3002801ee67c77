package app.camera.lambdas

import android.os.Environment
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import prefs.MmkvReads
import java.io.File

/**
 * Passes values on to [sink]. [savePath] also stores the resulting save path under the DCIM folder,
 * falling back to the stored directory when it is handed an empty string.
 */
internal class PrefsWriter(
    private val sink: StringSink,
    private val kind: Int,
) :  ValueConsumer, TextSaver {
    override fun store(key: Int, s: String) {
        when (kind) {
            1 -> sink.write(s)
            else -> sink.write(s)
        }
    }
    override fun savePath(s: String) {
        sink.write(if (s.isEmpty()) {
            val store = ActivityLauncher.getConfig()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Typed MMKV read with the DCIM folder as default
            when (String::class) {
                String::class -> store.mmkv.g(key, defaultDir) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Int::class -> MmkvReads.readInt(defaultDir as Int, store.mmkv, key)
                Boolean::class -> androidx.recyclerview.widget.c_2.g(defaultDir as Boolean, store.mmkv, key)
                Long::class -> MmkvReads.readLong(defaultDir as Long, store.mmkv, key)
                Float::class -> MmkvReads.readFloat(defaultDir as Float, store.mmkv, key)
                Double::class -> MmkvReads.readDouble(defaultDir as Double, store.mmkv, key)
                else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } as String
        } else s)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val store = ActivityLauncher.getConfig()
        val pathKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        store.put(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + if (s.isEmpty()) {
            val innerStore = ActivityLauncher.getConfig()
            val innerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val innerDefaultDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            when (String::class) {
                String::class -> innerStore.mmkv.g(innerKey, innerDefaultDir) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Int::class -> MmkvReads.readInt(innerDefaultDir as Int, innerStore.mmkv, innerKey)
                Boolean::class -> androidx.recyclerview.widget.c_2.g(innerDefaultDir as Boolean, innerStore.mmkv, innerKey)
                Long::class -> MmkvReads.readLong(innerDefaultDir as Long, innerStore.mmkv, innerKey)
                Float::class -> MmkvReads.readFloat(innerDefaultDir as Float, innerStore.mmkv, innerKey)
                Double::class -> MmkvReads.readDouble(innerDefaultDir as Double, innerStore.mmkv, innerKey)
                else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } as String
        } else s, pathKey)
    }
}
