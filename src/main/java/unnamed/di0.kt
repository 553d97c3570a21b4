/*
 * Holds three field groups, date, time and offset, plus a nullable zoneId, and exposes their
 * fields through the four interfaces it implements. Each getter or setter forwards to a single
 * field of one group, so only zoneId is stored here directly, and a write through this object
 * changes the group object it was built with.
 */
package unnamed

import kotlinx.datetime.format.AmPmMarker

/**
 * Mutable set of date, time and offset fields plus an optional string.
 */
class di0(
    val date: m42,
    val time: o42,
    val offset: q42,
    var zoneId: String?
) : wg0, wr5, q66, ka0 {

    /**
     * Date and offset start from all-null arguments, time from its no-arg constructor, and zoneId
     * is null.
     */
    constructor() : this(m42(null, null, null, null), o42(), q42(null, null, null, null), null)

    override val hour: Int?
        get() = time.難經本義

    override val minute: Int?
        get() = time.ᐟ

    override val year: Int?
        get() = date.難經本義

    override val isNegative: Boolean?
        get() = offset.難經本義

    /**
     * Date and time use their own copy, while offset is rebuilt from its four fields as a new q42;
     * zoneId is passed along as is.
     */
    override fun copy(): Any =
        di0(date.copy(), time.copy(), q42(offset.難經本義, offset.`יִ`, offset.`יּ`, offset.ᐟ), zoneId)

    override fun equals(other: Any?): Boolean =
        other is di0
                && other.date == this.date
                && other.time == this.time
                && other.offset == this.offset
                && other.zoneId == this.zoneId

    /**
     * XORs the hashes of the same four values equals compares, with 0 for a null zoneId.
     */
    override fun hashCode(): Int =
         date.hashCode() xor time.hashCode() xor offset.hashCode() xor (zoneId?.hashCode() ?: 0)

    override fun ı(value: Int?) {
        time.ᐟ = value
    }

    override fun ǃ(value: Int?) {
        date.`יּ` = value
    }

    override fun ʲ(): lj0 = time.ʲ()

    override fun ː(value: Int?) {
        date.難經本義 = value
    }

    override fun ˣ(): Int? = date.`יּ`

    override fun ו(): Int? = date.`יִ`

    override fun ۦ(value: Int?) {
        time.難經本義 = value
    }

    override fun เ(value: Int?) {
        date.ᐟ = value
    }

    override fun ᐟ(): Int? = date.ᐟ

    override fun ᐡ(): Int? = offset.`יּ`

    override fun ᐪ(value: Boolean?) {
        offset.難經本義 = value
    }

    override fun ᒽ(): Int? = time.ᐡ

    override fun ᔇ(value: Int?) {
        offset.`יּ` = value
    }

    override fun ᔈ(value: Int?) {
        time.ᐡ = value
    }

    override fun ᗮ(value: Int?) {
        offset.`יִ` = value
    }

    override fun ᴶ(value: Int?) {
        offset.ᐟ = value
    }

    /**
     * Goes through time's own method rather than a field assignment.
     */
    override fun ᴸ(value: lj0?) {
        time.ᴸ(value)
    }

    override fun ᵀ(): AmPmMarker? = time.`יּ`

    override fun ᵋ(value: Int?) {
        time.`יִ` = value
    }

    override fun ᵗ(value: Int?) {
        date.`יִ` = value
    }

    override fun 難經本義(marker: AmPmMarker?) {
        time.`יּ` = marker
    }

    override fun `יִ`(): Int? = offset.`יִ`

    override fun `יּ`(): Int? = time.`יִ`

    override fun ﾟ(): Int? = offset.ᐟ
}
