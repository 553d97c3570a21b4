/*
 * Describes a two-digit field whose constructor arguments depend on the Padding. ZERO passes 2 and
 * null, SPACE passes 1 and 2, and anything else passes 1 and null. Equality and hash depend only
 * on the padding.
 */
package unnamed

import kotlinx.datetime.format.Padding

internal class PaddingFormat2(
    val padding: Padding
) : kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9(
    kotlinx.datetime.format.u96e3u7d93u672cu7fa9.`יִ`,
    when (padding) {
        Padding.ZERO -> 2
        else -> 1
    },
    when (padding) {
        Padding.SPACE -> 2
        else -> null
    }
) {
    override fun equals(other: Any?): Boolean =
        other is PaddingFormat2 && this.padding == other.padding

    override fun hashCode(): Int =
        padding.hashCode()
}
