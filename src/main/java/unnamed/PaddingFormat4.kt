/*
 * Passes two values to its superclass: 2 for ZERO padding, else 1, and 2 for SPACE, else null.
 * Equality and hashing use padding only.
 */
package unnamed

import kotlinx.datetime.format.Padding

internal class PaddingFormat4(val padding: Padding) : kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9(
    kotlinx.datetime.format.u1d36.`יּ`,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean =
        other is PaddingFormat4 && padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
