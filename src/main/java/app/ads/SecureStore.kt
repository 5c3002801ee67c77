/*
 * Manages a pattern lock. On construction it reads a stored value from KeyValueStore and turns it
 * into savedPassword, decrypting it unless it equals a marker or keyText. updatePattern runs a
 * two-step enter-then-confirm flow: the first valid pattern is kept in firstInput, and a matching
 * second entry is encrypted and saved.
 */
package app.ads

import android.text.TextUtils
import app.camera.util2.StringDecoder

class SecureStore {

    companion object {
        init {
            StringDecoder.decode(ByteArray(0), ByteArray(0))
        }

        fun onMismatch() {
            String.format(StringDecoder.decode(ByteArray(0), ByteArray(0)), 5)
        }
    }

    var password: String? = null
    var firstInput: String? = null
    var isVerified: Boolean = false
    var isMatched: Boolean = false
    /**
     * Set only in init, so a pattern saved later by updatePattern does not change this instance's
     * value.
     */
    val savedPassword: String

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
        savedPassword = when {
            // Default marker value
            encoded == StringDecoder.decode(ByteArray(0), ByteArray(0)) -> StringDecoder.decode(ByteArray(0), ByteArray(0))

            // Differs from the key text, decrypt it
            encoded != CipherKeys.keyText -> CipherKeys.decode(encoded)

            // Equal to the key text, return as-is
            else -> encoded
        }
    }

    /**
     * Both flags are reset on every call. Patterns are compared by their toString form. For
     * example, [1,2,3,4] followed by an equal list sets both flags. A different second list, or a
     * null list or one with fewer than 4 items, clears firstInput.
     */
    fun updatePattern(list: List<*>?) {
        isVerified = false
        isMatched = false

        if (list == null || list.size < 4) {
            firstInput = null
        } else {
            if (TextUtils.isEmpty(firstInput)) {
                firstInput = list.toString()
                isMatched = true
            } else if (firstInput == list.toString()) {
                val encoded = CipherKeys.encode(firstInput!!)
                KeyValueStore.save(encoded, StringDecoder.decode(ByteArray(0), ByteArray(0)))
                isMatched = true
                isVerified = true
            } else {
                firstInput = null
            }
        }
    }
}
