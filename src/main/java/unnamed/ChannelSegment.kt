/*
 * A fixed-size segment of channel slots that keeps each slot's element and state in one atomic
 * array. The accessors read and swap slot states. onSlotCleaned moves a waiting slot to an
 * interrupted marker and clears its element, then calls releaseSlot, which calls remove() after a
 * receiver slot also reports its global cell number to the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class ChannelSegment(id: Long, prev: ChannelSegment?, val channel: kotlinx.coroutines.channels.u96e3u7d93u672cu7fa9?, pointers: Int) : Segment<ChannelSegment>(id, prev, pointers) {
    override val maxSlots: Int get() = SEGMENT_SIZE
    // Two cells per slot: the element at `index * 2`, the slot state at `index * 2 + 1`.
    val state = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)
    fun getState(index: Int): Any? = state.get(index * 2 + 1)
    fun setState(index: Int, value: Any?) {
        state.set(index * 2 + 1, value)
    }
    /**
     * The loop repeats only while the cell still holds expected, so it returns false only once
     * another thread has stored a different value.
     */
    fun compareAndSetState(index: Int, expected: Any?, value: Any?): Boolean {
        do {
            if (state.compareAndSet(index * 2 + 1, expected, value)) return true
        } while (state.get(index * 2 + 1) === expected)
        return false
    }
    fun setElement(index: Int, value: Any?) {
        state.set(index * 2, value)
    }
    override fun onSlotCleaned(index: Int, context: CoroutineContext) {
        // Indexes from SEGMENT_SIZE upwards refer to senders.
        val isSender = index >= SEGMENT_SIZE
        // Example: with a SEGMENT_SIZE of 32, index 35 maps to sender slot 3, while index 3 is
        // receiver slot 3.
        val slotIndex = if (isSender) index - SEGMENT_SIZE else index
        state.get(slotIndex * 2)
        while (true) {
            val cur = getState(slotIndex)
            when {
                (cur is ChangeListener) || (cur is ExpandBufferWaiter) -> {
                    // If another thread changed the state first, the loop re-reads it and decides
                    // again.
                    if (!compareAndSetState(slotIndex, cur, if (isSender) INTERRUPTED_SEND else INTERRUPTED_RCV)) continue
                    setElement(slotIndex, null)
                    releaseSlot(slotIndex, !isSender)
                    // Fails when a sender slot belongs to a segment without a channel.
                    if (isSender) channel!!
                    return
                }
                cur === INTERRUPTED_SEND || cur === INTERRUPTED_RCV -> {
                    setElement(slotIndex, null)
                    if (isSender) channel!!
                    return
                }
                // These states are still being settled by another thread, so the loop spins until
                // they change.
                cur === RESUMING_BY_EB || cur === RESUMING_BY_RCV -> continue
                (cur === DONE_RCV) || (cur === BUFFERED) || (cur === CHANNEL_CLOSED) -> return
                else -> error("unexpected state: $cur")
            }
        }
    }
    fun releaseSlot(index: Int, isReceiver: Boolean) {
        // The cell number is id * SEGMENT_SIZE + index; for example, segment 2, slot 5 with a size
        // of 32 gives 69.
        if (isReceiver) channel!!.ˢ(id * SEGMENT_SIZE + index)
        remove()
    }
}
