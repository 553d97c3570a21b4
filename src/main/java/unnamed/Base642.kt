/*
 * Encodes bytes as Base64 text with a caller-chosen 64-entry alphabet and pads the last group with
 * '='. Both alphabet arrays are built once, when the object is initialized. They differ only in
 * their last two characters: '+/' for the standard map and '-_' for the URL-safe map.
 */
package unnamed

object Base642 {
    @JvmField
    val standardMap: ByteArray

    @JvmField
    val urlSafeMap: ByteArray

    init {
        standardMap = ByteStringFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray()
        urlSafeMap = ByteStringFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray()
    }

    @JvmStatic
    fun encode(bytes: ByteArray, dictionary: ByteArray): String {
        // Each started group of three input bytes gives four output characters, so 5 input bytes
        // need (5+2)/3*4 = 8.
        val out: ByteArray = ByteArray((bytes.size + 2) / 3 * 4)
        // This is the index where the whole triples end. With 5 bytes, end = 3, and 2 bytes remain
        // for the padded tail.
        val end: Int = bytes.size - bytes.size % 3
        var srcPos: Int = 0
        var dstPos: Int = 0
        while (srcPos < end) {
            val b0: Int = bytes.get(srcPos).toInt()
            val b1: Int = bytes.get(srcPos + 1).toInt()
            val b2: Int = bytes.get(srcPos + 2).toInt()
            srcPos += 3
            // Masking with 0xff removes the sign extension of negative bytes before the shift, so
            // every index stays in 0..63.
            out[dstPos + 0] = dictionary.get(b0.and(0xff).shr(2))
            out[dstPos + 1] = dictionary.get(b0.and(0x3).shl(4).or(b1.and(0xff).shr(4)))
            out[dstPos + 2] = dictionary.get(b1.and(0xf).shl(2).or(b2.and(0xff).shr(6)))
            out[dstPos + 3] = dictionary.get(b2.and(0x3f))
            dstPos += 4
        }
        // A remainder of 1 writes two characters plus '=='. A remainder of 2 writes three
        // characters plus '='. A remainder of 0 adds nothing.
        when (bytes.size - end) {
            1 -> {
                val b0: Int = bytes.get(srcPos).toInt()
                out[dstPos + 0] = dictionary.get(b0.and(0xff).shr(2))
                out[dstPos + 1] = dictionary.get(b0.and(0x3).shl(4))
                out[dstPos + 2] = '='.code.toByte()
                out[dstPos + 3] = '='.code.toByte()
            }
            2 -> {
                val b0: Int = bytes.get(srcPos).toInt()
                val b1: Int = bytes.get(srcPos + 1).toInt()
                out[dstPos + 0] = dictionary.get(b0.and(0xff).shr(2))
                out[dstPos + 1] = dictionary.get(b0.and(0x3).shl(4).or(b1.and(0xff).shr(4)))
                out[dstPos + 2] = dictionary.get(b1.and(0xf).shl(2))
                out[dstPos + 3] = '='.code.toByte()
            }
        }
        return String(out, Charsets.UTF_8)
    }
}
