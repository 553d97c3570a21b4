package unnamed

/**
 * DECODE_TABLE is built from ALPHABET during initialization, so ALPHABET must stay declared first.
 * Example: 'A' maps to 0, '/' to 63, '=' to -1.
 */
object Base64Tables {

    /**
     * Standard Base64 alphabet.
     */
    @JvmField
    val ALPHABET: CharArray = charArrayOf(
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
        'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
        'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
        'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
        'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
        'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
        'w', 'x', 'y', 'z', '0', '1', '2', '3',
        '4', '5', '6', '7', '8', '9', '+', '/'
    )

    /**
     * Position of each ASCII character in [ALPHABET], or -1 if it is not there.
     */
    @JvmField
    val DECODE_TABLE = IntArray(128) { chunk ->
        ALPHABET
            .indexOfFirst { index -> chunk.toChar() == index }
    }
}
