package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.u1d38
import kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9

/**
 * Formats the value two digits wide, padded with zeros or spaces depending on [padding].
 */
internal class PaddingFormat(
    private val padding: Padding
) : u96e3u7d93u672cu7fa9(
    u1d38.`יּ`,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    /**
     * Equality and hash depend only on padding, so instances with the same padding are
     * interchangeable.
     */
    override fun equals(other: Any?) =
        other is PaddingFormat && padding == other.padding

    override fun hashCode(): Int =
        padding.hashCode()
}
