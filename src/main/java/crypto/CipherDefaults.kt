package crypto

/** The cipher defaults of the enhance request: the 16-byte AES IV that the server shares (all zero until it is given). */
object CipherDefaults {
    @JvmField
    val iv: ByteArray = ByteArray(16)
}
