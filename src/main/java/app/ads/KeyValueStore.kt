/*
 * Keeps one process-wide MMKV handle behind a singleton that is created lazily. init must run
 * first: until it does, every read or write throws IllegalStateException from mmkv(). All typed
 * readers and writers lead into get or put, which pick the MMKV call by the runtime type of the
 * default or the value. The many aliases differ only in their names.
 */
package app.ads

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: a thin wrapper over MMKV. Readers take (key, default) and return the stored value of
 * the default's type; writers take the value first, then the key.
 */
class KeyValueStore private constructor() {
    private var store: MMKV? = null

    fun init(context: Context) {
        MMKV.initialize(context)
        // store is set only here, so it stays null until init has run.
        store = MMKV.defaultMMKV()
    }

    fun mmkv(): MMKV = store ?: throw IllegalStateException("KeyValueStore.init was not called")

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val kv = mmkv()
        return when (default) {
            is Int -> kv.decodeInt(key, default)
            is Boolean -> kv.decodeBool(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            is Double -> kv.decodeDouble(key, default)
            is String -> kv.decodeString(key, default)
            null -> kv.decodeString(key, null)
            else -> throw IllegalArgumentException("Unsupported type " + default!!::class.java.name)
        } as T
    }

    fun put(value: Any?, key: String) {
        val kv = mmkv()
        when (value) {
            is Int -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            // A null value removes the key instead of storing anything, so putString(null, key)
            // deletes that entry.
            null -> kv.removeValueForKey(key)
            else -> throw IllegalArgumentException("Unsupported type " + value::class.java.name)
        }
    }

    fun <T> getValue(key: String, default: T): T = get(key, default)
    fun <T> read(key: String, default: T): T = get(key, default)
    fun <T> readVal(key: String, default: T): T = get(key, default)
    fun getBoolean(key: String, default: Boolean): Boolean = get(key, default)
    fun getIntOrDefault(key: String, default: Int): Int = get(key, default)
    fun set(value: Any?, key: String) = put(value, key)
    fun save(value: Any?, key: String) = put(value, key)
    fun saveVal(value: Any?, key: String) = put(value, key)
    fun write(value: Any?, key: String) = put(value, key)
    fun putString(value: String?, key: String) = put(value, key)
    fun putInt(value: Int, key: String) = put(value, key)
    fun putBoolean(value: Boolean, key: String) = put(value, key)

    /** The configuration handed to the FxHelper SDK at start. */
    fun getFxConfig(): String = get(FX_CONFIG, "")

    companion object {
        const val FX_CONFIG = "fx_config"

        @JvmStatic
        val instanceHolder: Lazy<KeyValueStore> = lazy { KeyValueStore() }

        @get:JvmName("instance")
        val instance: KeyValueStore get() = instanceHolder.value

        @JvmStatic fun getInstance(): KeyValueStore = instance
        @JvmStatic fun global(): KeyValueStore = instance
        @JvmStatic fun kv(): KeyValueStore = instance
        @JvmStatic fun getMMKV(): KeyValueStore = instance
        @JvmStatic fun getConfig(): KeyValueStore = instance
        fun <T> getValue(key: String, default: T): T = instance.get(key, default)
        fun <T> read(key: String, default: T): T = instance.get(key, default)
        fun save(value: Any?, key: String) = instance.put(value, key)
    }
}
