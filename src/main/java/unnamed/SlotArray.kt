/*
 * Ten int slots plus a bit mask that records which slots are set: bit i of mask becomes 1 once
 * slot i is written.
 */
package unnamed

internal class SlotArray {
    val slots: IntArray = IntArray(10)
    var mask: Int = 0

    // value stored in slot 7, or 65535 when that slot is unset
    fun getSlot7(): Int {
        if ((mask and 0x80) != 0) {
            return slots[7]
        }
        return 65535
    }

    fun copyFrom(slotArray: SlotArray) {
        for (i in 0..9) {
            // Only slots set in the source are copied, so slots set here but unset there keep
            // their values.
            if (((1 shl i) and slotArray.mask) != 0) {
                setSlot(i, slotArray.slots[i])
            }
        }
    }

    fun setSlot(i: Int, i2: Int) {
        // Indexes outside 0 to 9 are ignored and leave mask unchanged.
        if (i < 0 || i >= slots.size) return

        mask = (1 shl i) or mask
        slots[i] = i2
    }
}
