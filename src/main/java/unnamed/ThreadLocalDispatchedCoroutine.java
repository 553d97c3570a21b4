/*
 * Wraps a continuation so the thread-context state captured at construction can be restored around
 * resumption. The constructor makes sure the context carries DispatcherKey.INSTANCE. Unless the
 * delegate's context holds a ContinuationMarker, it also records the prepared state through
 * saveContext. afterResume and afterCompletion undo the saved state through restoreContext.
 * afterResume then applies the delegate's own context while resuming it and reverts that context
 * afterwards, unless a dispatched coroutine found by CoroutineContextUtils reports that its state
 * was already consumed.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalDispatchedCoroutine extends ResumableContinuation {

    /**
     * Holds a per-thread (context, prepared state) pair, so only the thread that called
     * saveContext sees its value. By contrast, threadLocalIsSet is shared by all threads.
     */
    public final ThreadLocal threadStateToRestore;

    private volatile boolean threadLocalIsSet;

    public ThreadLocalDispatchedCoroutine(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext.get(DispatcherKey.INSTANCE) == null ? coroutineContext.plus(DispatcherKey.INSTANCE) : coroutineContext);
        this.threadStateToRestore = new ThreadLocal<>();
        if (continuation2.getContext().get(kotlin.coroutines.u141f.יּ) instanceof ContinuationMarker) {
            return;
        }
        // Applying the context and restoring it at once leaves the thread unchanged. It still
        // yields the prepared state that restoreContext later passes back to
        // restoreThreadContext2.
        Object preparedThreadContext = ThreadContextSupport.updateThreadContext(coroutineContext, null);
        ThreadContextSupport.restoreThreadContext2(coroutineContext, preparedThreadContext);
        saveContext(coroutineContext, preparedThreadContext);
    }

    @Override
    public final void afterResume(Object obj) {
        // Runs first so that any state saved on this thread is restored and cleared before the
        // delegate resumes.
        restoreContext();
        Object result = CompletionStates.recoverResult(obj);
        Continuation2 continuation2 = this.delegate;
        CoroutineContext context = continuation2.getContext();
        ThreadLocalDispatchedCoroutine coroutine = null;
        Object preparedThreadContext = ThreadContextSupport.updateThreadContext(context, null);
        if (preparedThreadContext != ThreadContextSupport.noThreadElements) {
            coroutine = CoroutineContextUtils.findDispatchedCoroutine(continuation2, context, preparedThreadContext);
        }
        try {
            continuation2.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // On failure the state is restored here unless the found coroutine's saved state was
            // already consumed, in which case its own restoreContext handled it.
            if (coroutine == null || coroutine.clearThreadLocal()) {
                ThreadContextSupport.restoreThreadContext2(context, preparedThreadContext);
            }
            throw th;
        }
        // Skips the restore only when a dispatched coroutine was found and its clearThreadLocal
        // returns false. That call empties the coroutine's slot whatever it returns.
        if (coroutine != null && !coroutine.clearThreadLocal()) {
            return;
        }
        ThreadContextSupport.restoreThreadContext2(context, preparedThreadContext);
    }

    @Override
    public final void afterCompletion() {
        restoreContext();
    }

    /**
     * Returns true when the flag was unset or the slot still held a state, meaning the caller
     * must restore the context. It always clears the current thread's slot.
     */
    public final boolean clearThreadLocal() {
        boolean z = this.threadLocalIsSet;
        if (z) {
            if (this.threadStateToRestore.get() != null) {
                z = false;
            }
        }
        this.threadStateToRestore.remove();
        return !z;
    }

    public final void restoreContext() {
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.threadStateToRestore.get();
            if (pair != null) {
                ThreadContextSupport.restoreThreadContext2((CoroutineContext) pair.component1(), pair.component2());
            }
            this.threadStateToRestore.remove();
        }
    }

    public final void saveContext(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadStateToRestore.set(new Pair<>(coroutineContext, obj));
    }
}
