package unnamed

/** Lower-case hexadecimal text of bytes. */
object HexEncoder {
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
