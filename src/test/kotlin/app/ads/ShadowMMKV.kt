/*
 * Stands in for MMKV under Robolectric with one static HashMap shared by every MMKV instance. The
 * shadowed initialize and defaultMMKV let the store start up, and each typed encode goes through
 * set while each decode goes through read. Values survive across tests until reset is called.
 */
package app.ads

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test helper: MMKV's native library is built for Android and cannot load on the JVM, so under Robolectric its
 * store is a map. Like MMKV, an empty key is refused (writes do nothing, reads give the default).
 */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        /**
         * Static, so every shadowed MMKV instance reads and writes the same entries.
         */
        private val values = HashMap<String, Any?>()

        @JvmStatic @Implementation
        fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"

        /**
         * Builds an MMKV reflectively through its constructor that takes a long, passing 1.
         */
        @JvmStatic @Implementation
        fun defaultMMKV(): MMKV = ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 1L))

        fun reset() = values.clear()
    }

    private fun set(key: String, value: Any?): Boolean {
        if (key.isEmpty()) return false
        values[key] = value
        return true
    }

    /**
     * Returns the default both for an empty key and for a key never written; a key written with
     * null returns null, not the default.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, default: T): T = if (key.isEmpty() || !values.containsKey(key)) default else values[key] as T

    @Implementation fun encode(key: String, value: Boolean) = set(key, value)
    @Implementation fun encode(key: String, value: Int) = set(key, value)
    @Implementation fun encode(key: String, value: Long) = set(key, value)
    @Implementation fun encode(key: String, value: Float) = set(key, value)
    @Implementation fun encode(key: String, value: Double) = set(key, value)
    @Implementation fun encode(key: String, value: String?) = set(key, value)
    @Implementation fun decodeBool(key: String, default: Boolean) = read(key, default)
    @Implementation fun decodeInt(key: String, default: Int) = read(key, default)
    @Implementation fun decodeLong(key: String, default: Long) = read(key, default)
    @Implementation fun decodeFloat(key: String, default: Float) = read(key, default)
    @Implementation fun decodeDouble(key: String, default: Double) = read(key, default)
    @Implementation fun decodeString(key: String, default: String?) = read(key, default)
    /**
     * Removal skips the empty-key check, and removing an absent key does nothing.
     */
    @Implementation fun removeValueForKey(key: String) { values.remove(key) }
}
