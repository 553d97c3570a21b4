package unnamed

import kotlinx.coroutines.flow.u1d4c

class FlowSlotDisposable(
        val flow: u1d4c,
        val index: Long,
        val value: Any?,
        val waiter: CancellableContinuation<Unit>
) : DisposableHandle {
    override fun dispose() {
        // Holding the flow's lock keeps the checks and the slot clear together as one step.
        synchronized(flow) {
            // Clear the slot only while it is still queued and still holds this handle
            if (index < flow.ᵗ()) return
            val slots = flow.ᴶ!!
            // Masking by size - 1 relies on the slot array size being a power of two.
            if (slots[index.toInt() and (slots.size - 1)] !== this) return
            FlowBuffers.setBufferAt(slots, index, FlowBuffers.EMPTY_SLOT)
            flow.ᗮ()
        }
    }
}
