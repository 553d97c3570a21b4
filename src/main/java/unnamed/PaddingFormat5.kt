/*
 * Format descriptor whose two constructor numbers depend on padding: ZERO gives 2 and null, SPACE
 * gives 1 and 2, NONE gives 1 and null. Equality and hash use padding only.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.ᴶ
import kotlinx.datetime.internal.format.難經本義

internal class PaddingFormat5(val padding: Padding) : 難經本義(
    ᴶ.難經本義,
    if (padding == Padding.ZERO) 2 else 1, if (padding == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean =
            other is PaddingFormat5 && this.padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
