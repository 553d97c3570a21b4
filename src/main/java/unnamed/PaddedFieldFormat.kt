/*
 * A date-time format element with symbol 's': one digit formats without padding, two with zero
 * padding, and other digit counts are passed to a separate routine.
 */
package unnamed

import kotlinx.datetime.format.Padding

class PaddedFieldFormat : DateTimeFormatElement {

    override val digits: Int
    override val symbol: Char

    constructor(digits: Int) {
        this.digits = digits
        this.symbol = 's'
    }

    override fun format(builder: ki0) {
        return when (this.digits) {
            1 -> builder.ᴸ(Padding.NONE)
            2 -> builder.ᴸ(Padding.ZERO)
            else -> kotlinx.datetime.format.u1d4b.`יִ`(this)
        }
    }
}
