package com.dorrarex.passwordmanager.shared.utils

private object Base32CharPair : (Int, Char) -> Pair<Char, Int> {
    /**
     * Swaps the order to char first, e.g. (0, 'A') becomes ('A', 0).
     */
    override fun invoke(index: Int, char: Char) = Pair(first = char, second = index)
}

/**
 * Decodes Base32 text (RFC 4648 alphabet, no padding) to bytes, 5 bits per character; the one-time
 * code screen checks secrets with it. A character outside the alphabet throws
 * IllegalArgumentException.
 */
object Base32Decoder {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    private val charIndexes: Map<Char, Int> = ALPHABET.mapIndexed(Base32CharPair).toMap()

    fun decode(text: String): ByteArray {
        val output = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (char in text) {
            val value = charIndexes[char] ?: throw IllegalArgumentException("Illegal Base32 character: $char")
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                output.write((buffer shr (bits - 8)) and 0xFF)
                bits -= 8
            }
        }
        return output.toByteArray()
    }
}
