/*
 * Wraps a cancellable continuation that is waiting on a mutex, so that handing the lock to this
 * waiter also records the waiter's owner on the mutex. Most methods only forward to the wrapped
 * continuation. Only resume and tryResume add work: each writes the owner through the mutex's
 * static field updater and passes the continuation a handler built from the mutex and this
 * wrapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class MutexResumeWrapper implements CancellableResume, ChangeListener {
    public final kotlinx.coroutines.sync.u96e3u7d93u672cu7fa9 mutex;
    public final CancellableContinuation continuation;
    public final Object owner;

    public MutexResumeWrapper(kotlinx.coroutines.sync.u96e3u7d93u672cu7fa9 mutex, CancellableContinuation continuation, Object owner) {
        this.mutex = mutex;
        this.continuation = continuation;
        this.owner = owner;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public final void resume(Object token, ComposeFunction3 component) {
        // The token must be a Unit; any other value fails this cast with a ClassCastException.
        Unit unit = (Unit) token;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = kotlinx.coroutines.sync.u96e3u7d93u672cu7fa9.ᴸ;
        // The owner is stored unconditionally and before the continuation is resumed, so the
        // waiter already holds ownership when it continues.
        atomicReferenceFieldUpdater.set(this.mutex, this.owner);
        SwitchLambda switchLambda = new SwitchLambda(6, this.mutex, this);
        this.continuation.resumeWithHandler(unit, switchLambda);
    }

    @Override
    public final void completeResume(Object token) {
        this.continuation.completeResume(token);
    }

    @Override
    public final void invokeOnCancellation(Function1 handler) {
        this.continuation.invokeOnCancellation(handler);
    }

    /**
     * Unlike resume, the owner is written only after the continuation accepts the value.
     */
    @Override
    public final EntitySelectionListener tryResume(Object token, ComposeFunction3 value) {
        Unit unit = (Unit) token;
        ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(16, this.mutex, this);
        EntitySelectionListener entitySelectionListener = this.continuation.tryResumeWith(unit, composeSlotLambda);
        // A null result means the resume was not accepted, so the owner is not recorded for a
        // waiter that will not run.
        if (entitySelectionListener != null) {
            kotlinx.coroutines.sync.u96e3u7d93u672cu7fa9.ᴸ.set(this.mutex, this.owner);
        }
        return entitySelectionListener;
    }

    @Override
    public final void resumeWithHandler(Object value, Function1 handler) {
        this.continuation.resumeWithHandler((Unit) value, handler);
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.continuation.cancel(cause);
    }

    @Override
    public final void onChanged(Segment2 segmentArray, int position) {
        this.continuation.onChanged(segmentArray, position);
    }
}
