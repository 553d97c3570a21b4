/*
 * Connects UtcOffset values to a format's intermediate form. toIntermediate fills a fresh
 * OffsetIntermediate from an offset, produceValue converts one back, and createEmptyIntermediate
 * returns a fixed object.
 */
package unnamed

import kotlinx.datetime.UtcOffset

class UtcOffsetFormatField(override val actualFormat: FormatSpec) : TimeFormat() {
    override fun produceValue(intermediate: Copyable): Any? {
        val offsetIntermediate = intermediate as OffsetIntermediate
        return offsetIntermediate.toUtcOffset()
    }

    override fun toIntermediate(value: kotlinx.datetime.format.ufb39): Copyable {
        val offset = value as UtcOffset
        val result = OffsetIntermediate(null, null, null, null)
        result.populateFrom(offset)
        return result
    }

    override fun createEmptyIntermediate(): Copyable {
        return kotlinx.datetime.format.u1d57.ᐟ
    }
}
