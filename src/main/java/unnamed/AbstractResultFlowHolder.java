/*
 * Base for keyed, loadable result sources. Subclasses supply fetching, loading and a key. Each
 * instance builds resultFlow once in its constructor, and emit wraps every value with
 * Result.box_impl before passing it to that flow.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class AbstractResultFlowHolder {

    public final kotlinx.coroutines.flow.u1d4c resultFlow;

    public AbstractResultFlowHolder() {
        this.resultFlow = FlowAndErrorUtils.createSharedFlowWithDefaults(0, 2, BufferOverflow.DROP_OLDEST);
    }

    public abstract Object fetch(boolean z, Continuation2 continuation2);

    public final void emit(Object value) {
        this.resultFlow.難經本義(Result.box_impl(value));
    }

    public abstract String getKey();

    public abstract boolean isLoaded();

    public abstract Object load(Continuation2 continuation2);
}
