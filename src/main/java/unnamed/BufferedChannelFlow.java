/*
 * Wraps an upstream FlowCollectable in a channel-flow base class that also carries a capacity, a
 * coroutine context and an overflow policy. Collecting it hands the emitter straight to the
 * upstream. Reconfiguring it builds a fresh instance over the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedChannelFlow extends kotlinx.coroutines.flow.internal.ufb1d {
    /**
     * Bits of i2 choose defaults: 2 gives an empty context, 4 gives capacity -3 and 8 gives
     * SUSPEND. For example, i2 = 6 keeps only bufferOverflow from the arguments. The base class
     * takes capacity first, then flow, context and overflow.
     */
    public BufferedChannelFlow(FlowCollectable flowCollectable, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        super((i2 & 4) != 0 ? -3 : i, flowCollectable, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public BufferedChannelFlow(int i, FlowCollectable flowCollectable, CoroutineContext coroutineContext, BufferOverflow bufferOverflow) {
        super(i, flowCollectable, coroutineContext, bufferOverflow);
    }

    /**
     * Returns a new instance that shares this upstream but has the given context, capacity and
     * overflow policy; this instance is left unchanged.
     */
    @Override
    public final kotlinx.coroutines.flow.internal.u96e3u7d93u672cu7fa9 ᐪ(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new BufferedChannelFlow(i, this.ᒽ, coroutineContext, bufferOverflow);
    }

    @Override
    public final FlowCollectable ᒽ() {
        return this.ᒽ;
    }

    @Override
    public final Object ᔈ(Emitter emitter, CoroutineContinuation continuation) {
        Object collect = this.ᒽ.collect(emitter, continuation);
        // A suspension marker is passed back so the caller suspends; any other result is reported
        // as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
