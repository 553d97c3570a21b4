/*
 * Passes padding to the superclass as two derived values: 2 for ZERO and 1 otherwise, then 2 for
 * SPACE and null otherwise. Equality and hashing use padding alone.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9

internal class PaddingFormatStructure(
    val padding: Padding,
) : u96e3u7d93u672cu7fa9(
    kotlinx.datetime.format.u1d36.`יִ`,
    if (padding == Padding.ZERO) 2 else 1,
    when (padding) {
        Padding.SPACE -> 2
        else -> null
    },
) {
    override fun equals(other: Any?): Boolean {
        return other is PaddingFormatStructure && padding == other.padding
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
