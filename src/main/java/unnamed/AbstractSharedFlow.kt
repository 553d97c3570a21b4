package unnamed

import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedFlow<S : SharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null

    /**
     * Number of allocated (active) slots.
     */
    @JvmField
    var nCollectors = 0

    /**
     * Index at which the search for a free slot starts.
     */
    @JvmField
    var nextIndex = 0

    @JvmField
    var subscriptionCount: SharedFlowImpl? = null

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        // Actually create slot under lock
        var countFlow: SharedFlowImpl?
        return synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (nCollectors >= curSlots.size) {
                    // When every slot is taken the array doubles, e.g. 4 slots with 4 collectors
                    // grow to 8, and existing slots keep their indices.
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                } else {
                    curSlots
                }
            }
            var index = nextIndex
            var slot: S
            while (true) {
                // Slots are created lazily and reused. The scan wraps to 0 and stops at the first
                // slot that accepts allocation.
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                if ((slot as SharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next search starts after the slot just taken.
            nextIndex = index
            nCollectors++
            // Read the subscription count flow while holding the lock
            countFlow = subscriptionCount
            slot
        }.also {
            // increments subscription count
            countFlow?.adjustSubscriptionCount(1)
        }
    }

    /**
     * Frees the slot under the lock, but resumes waiters and updates the count after releasing it,
     * so no callback runs while the lock is held.
     */
    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: SharedFlowSlot<*>) {
        // Release slot under lock
        var countFlow: SharedFlowImpl?
        val resumes = synchronized(this) {
            nCollectors--
            countFlow = subscriptionCount
            // With no collectors left, the search restarts at index 0.
            if (nCollectors == 0) nextIndex = 0
            (slot as SharedFlowSlot<Any>).freeLocked(this@AbstractSharedFlow)
        }
        // Resume suspended coroutines
        for (cont in resumes) cont?.resumeWith(Result.success(Unit))
        // decrements subscription count
        countFlow?.adjustSubscriptionCount(-1)
    }

    /**
     * The count flow is created once and seeded with the current count under the same lock, so
     * later ±1 adjustments start from the right value.
     */
    fun getSubscriptionCount(): SharedFlowImpl = synchronized(this) {
        subscriptionCount ?: SharedFlowImpl(
            1,
            Int.MAX_VALUE,
            BufferOverflow.DROP_OLDEST
        ).also { it.initSubscriptionCount(nCollectors) }.also { subscriptionCount = it }
    }
}
