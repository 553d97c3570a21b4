/*
 * Passes base-class arguments chosen by padding: ZERO gives 4 and null, SPACE gives 1 and 4,
 * others 1 and null. Equality and hashing use padding and isPadded.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.u96e3u7d93u672cu7fa9
import kotlinx.datetime.internal.format.u142a

class PaddedFormat(
    val padding: Padding,
    val isPadded: Boolean,
) : u142a(
    u96e3u7d93u672cu7fa9.難經本義,
    if (padding != Padding.ZERO) 1 else 4,
    if (padding == Padding.SPACE) 4 else null,
) {
    override fun equals(other: Any?): Boolean =
        other is PaddedFormat && padding == other.padding && isPadded == other.isPadded

    override fun hashCode(): Int = padding.hashCode() * 31 + isPadded.hashCode()
}
