/*
 * Claims a position in a shared flow in accept and releases it in takeContinuations. A negative
 * pendingOffset marks the unclaimed state.
 */
package unnamed;

public final class SlotAllocationState extends EventFilter {
    public long pendingOffset;
    public SuspendedContinuation continuation;

    @Override
    public final boolean accept(SharedFlowBase sharedFlow) {
        kotlinx.coroutines.flow.u1d4c flow = (kotlinx.coroutines.flow.u1d4c) sharedFlow;
        long offset = pendingOffset;
        if (offset >= 0) {
            return false;
        }
        // Records the flow's ᴸ as the claimed offset, and pulls the flow's ᵀ down to it when ᵀ is
        // larger.
        long index = flow.ᴸ;
        if (index < flow.ᵀ) {
            flow.ᵀ = index;
        }
        pendingOffset = index;
        return true;
    }

    @Override
    public final Continuation2[] takeContinuations(SharedFlowBase sharedFlow) {
        kotlinx.coroutines.flow.u1d4c flow = (kotlinx.coroutines.flow.u1d4c) sharedFlow;
        long offset = pendingOffset;
        pendingOffset = -1;
        this.continuation = null;
        return flow.ˣ(offset);
    }
}
