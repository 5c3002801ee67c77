package storage

import app.ads.KeyValueStore
import com.tencent.mmkv.MMKV

/** The typed reads of the key-value store, one a type: the stored value of the key, or the default. */
object MmkvValueReader {
    @JvmStatic fun readInt(default: Int, mmkv: MMKV, key: String): Int = mmkv.decodeInt(key, default)

    @JvmStatic fun readLong(default: Long, mmkv: MMKV, key: String): Long = mmkv.decodeLong(key, default)

    @JvmStatic fun readFloat(default: Float, mmkv: MMKV, key: String): Float = mmkv.decodeFloat(key, default)

    @JvmStatic fun readDouble(default: Double, mmkv: MMKV, key: String): Double = mmkv.decodeDouble(key, default)

    @JvmStatic fun readBoolean(default: Boolean, mmkv: MMKV, key: String): Boolean = mmkv.decodeBool(key, default)

    @JvmStatic fun readBoolean(store: KeyValueStore, key: String, default: Boolean): Boolean = readBoolean(default, store.mmkv(), key)
}
