/*
 * Exposes a TextState as a flow. collect forwards straight to it, and bufferedView wraps this
 * object with FlowAndErrorUtils.asBufferedFlow using the given context, capacity and overflow
 * policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowWrapper implements FlowSource, FlowCollectable, ChannelSource {
    public final FlowSource source;

    /**
     * The constructor takes a TextState but stores it as a FlowSource, so TextState must be a
     * FlowSource for this to compile.
     */
    public SharedFlowWrapper(TextState flow) {
        this.source = flow;
    }

    public Object collect(Emitter emit, Continuation2 continuation) {
        return this.source.collect(emit, continuation);
    }

    public FlowCollectable bufferedView(CoroutineContext context, int capacity, BufferOverflow onOverflow) {
        return FlowAndErrorUtils.asBufferedFlow(this, context, capacity, onOverflow);
    }
}
