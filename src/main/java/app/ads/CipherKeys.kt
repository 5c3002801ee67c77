/*
 * Encrypts and decrypts strings with a javax.crypto Cipher, using a key forced to 32 characters.
 * encode and decode each build the key from keyText with toKeySpec and create a new Cipher from
 * cipherTransform. encode returns the ciphertext as uppercase hex, and decode turns hex back into
 * bytes with hexToBytes before decrypting, so output from encode is the input decode expects.
 */
package app.ads

import app.camera.util2.StringDecoder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CipherKeys {
    // Obfuscated string constants
    val keyText = StringDecoder.decode(ByteArray(0), ByteArray(0))
    val cipherTransform = StringDecoder.decode(ByteArray(0), ByteArray(0))

    /**
     * The key is made exactly 32 characters long: a null key counts as empty, a shorter one has
     * the padding text appended until it reaches 32, and a longer one is cut, so a 40-character
     * key keeps its first 32.
     */
    fun toKeySpec(key: String?): SecretKeySpec {
        val keyBuilder = StringBuffer(32)

        // Append input key
        keyBuilder.append(key ?: "")

        // Pad to 32 chars
        while (keyBuilder.length < 32) {
            keyBuilder.append(StringDecoder.decode(ByteArray(0), ByteArray(0)))
        }

        // Trim if too long
        if (keyBuilder.length > 32) {
            keyBuilder.setLength(32)
        }

        val keyBytes = try {
            keyBuilder.toString().toByteArray(Charset.forName(StringDecoder.decode(ByteArray(0), ByteArray(0))))
        } catch (e: UnsupportedEncodingException) {
            null
        }

        return SecretKeySpec(keyBytes, StringDecoder.decode(ByteArray(0), ByteArray(0)))
    }

    /**
     * Each pair of characters becomes one byte, so "0aFF" gives 0x0A and 0xFF; the division drops
     * an odd trailing character, and input under 2 characters gives an empty array.
     */
    inline fun hexToBytes(hex: String): ByteArray {
        if (hex.length < 2) {
            return ByteArray(0)
        }

        val hexLower = hex.lowercase()
        val byteCount = hex.length / 2

        return ByteArray(byteCount) { i ->
            val hi = i * 2
            hexLower.substring(hi, hi + 2).toInt(16).and(0xff).toByte()
        }
    }

    inline fun encode(plainText: String): String {
        val keySpec = toKeySpec(keyText)
        val cipher = Cipher.getInstance(cipherTransform)

        cipher.init(Cipher.ENCRYPT_MODE, keySpec)

        val encrypted = cipher.doFinal(plainText.toByteArray(Charset.forName(StringDecoder.decode(ByteArray(0), ByteArray(0)))))

        // Convert to hex string
        val sb = StringBuffer(encrypted.size * 2)
        for (byte in encrypted) {
            // Masking with 0xff maps negative bytes into 0..255, so -1 becomes "ff"; one-digit
            // values such as 0x0a, giving "a", first get a prefix appended.
            val hexValue = byte.toInt().and(0xff).toString(16)

            if (hexValue.length == 1) {
                sb.append(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            }

            sb.append(hexValue)
        }

        return sb.toString().uppercase()
    }

    inline fun decode(encoded: String): String {
        val keySpec = toKeySpec(keyText)
        val cipher = Cipher.getInstance(cipherTransform)

        cipher.init(Cipher.DECRYPT_MODE, keySpec)

        val decrypted = cipher.doFinal(hexToBytes(encoded))

        return String(decrypted, Charset.forName(StringDecoder.decode(ByteArray(0), ByteArray(0))))
    }
}
