package unnamed

import java.util.Locale

/** Packs the first two letters of [locale] into one number, five bits per letter. */
fun localeKey(locale: String): Int {
    // A string shorter than two characters makes substring throw.
    val chars = locale.lowercase(
            Locale.getDefault()
        ).substring(
            0,
            2
        ).toCharArray()

    val codes = IntArray(2)

    for (i in chars.indices) {
        // Letters a..z map to 1..26, which fits in five bits.
        codes[i] = chars[i].code - 96
    }

    // For "en": 5 or (14 shl 5) = 5 + 448 = 453.
    return (codes[0] or (codes[1] shl 5))
}
