/*
 * A padding-specific token that hands its base arguments derived from the padding: ZERO gives 2
 * and null, SPACE gives 1 and 2, and any other value gives 1 and null. Equality and hash depend
 * only on the padding.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.u1d38
import kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9

class PaddingFormatToken(val padding: Padding) : u96e3u7d93u672cu7fa9(u1d38.`יִ`, if (padding === Padding.ZERO) 2 else 1, if (padding === Padding.SPACE) 2 else null) {
    public override fun equals(other: Any?): Boolean {
        if (other !is PaddingFormatToken) {
            return false
        }
        val that: PaddingFormatToken = other as PaddingFormatToken
        if (this.padding == that.padding) {
            return true
        }
        return false
    }

    public override fun hashCode(): Int {
        return this.padding.hashCode()
    }
}
