/*
 * Pads a formatted field: ZERO padding passes 2 then null, SPACE passes 1 then 2, other values 1
 * then null; equality and hash follow padding alone.
 */
package unnamed

import kotlinx.datetime.format.Padding

class PaddingFormat3(@JvmField val padding: Padding) :
    kotlinx.datetime.internal.format.u96e3u7d93u672cu7fa9(
        kotlinx.datetime.format.u96e3u7d93u672cu7fa9.`יּ`,
        if (padding === Padding.ZERO) 2 else 1,
        if (padding === Padding.SPACE) 2 else null
    ) {
    override fun equals(other: Any?): Boolean {
        return other is PaddingFormat3 && padding === other.padding
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
