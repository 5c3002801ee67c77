package app.ads

import android.text.TextUtils
import app.camera.util2.StringDecoder

class SecureStore {

    companion object {
        init {
            StringDecoder.decode(ByteArray(0), ByteArray(0))
        }

        fun warmUp() {
            String.format(StringDecoder.decode(ByteArray(0), ByteArray(0)), 5)
        }
    }

    var value: String? = null
    var pendingToken: String? = null
    var saved: Boolean = false
    var changed: Boolean = false
    val decoded: String

    init {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        String.format(StringDecoder.decode(ByteArray(0), ByteArray(0)), 4)
        StringDecoder.decode(ByteArray(0), ByteArray(0))

        // Read the stored value from MMKV
        val encoded = KeyValueStore.read(
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0))
        )

        // Decode the stored value
        decoded = when {
            // Default marker value
            encoded == StringDecoder.decode(ByteArray(0), ByteArray(0)) -> StringDecoder.decode(ByteArray(0), ByteArray(0))

            // Differs from the key text, decrypt it
            encoded != CipherKeys.keyText -> CipherKeys.decode(encoded)

            // Equal to the key text, return as-is
            else -> encoded
        }
    }

    fun verifyList(list: List<*>?) {
        saved = false
        changed = false

        if (list == null || list.size < 4) {
            pendingToken = null
        } else {
            if (TextUtils.isEmpty(pendingToken)) {
                pendingToken = list.toString()
                changed = true
            } else if (pendingToken == list.toString()) {
                val encoded = CipherKeys.encode(pendingToken!!)
                KeyValueStore.save(encoded, StringDecoder.decode(ByteArray(0), ByteArray(0)))
                changed = true
                saved = true
            } else {
                pendingToken = null
            }
        }
    }
}
