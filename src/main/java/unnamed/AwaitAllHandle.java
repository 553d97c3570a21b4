/*
 * Completion handler for one awaited item of an await-all operation. A handle that sees a failure
 * tries to resume the shared continuation with that failure. Otherwise it decrements the parent's
 * shared counter, and the handle that brings it to zero resumes the continuation with every
 * factory's value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

public final class AwaitAllHandle extends JobNodeHolder {
    /**
     * Gives atomic access to _disposer$volatile; after a failure has resumed the continuation,
     * invoke reads it to dispose the other handlers.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandle.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public DisposableHandle handle;
    public final AwaitAll parent;
    public final CancellableContinuation continuationRef;

    public AwaitAllHandle(AwaitAll awaitAll, CancellableContinuation cancellableContinuation) {
        this.parent = awaitAll;
        this.continuationRef = cancellableContinuation;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuationRef;
        if (th != null) {
            // tryResume returns null once the continuation has already been resumed. So only the
            // first failing handle completes it and disposes the others, and later failures return
            // without effect.
            ResumeToken token = cancellableContinuation.tryResume(new CompletedExceptionally(false, th), null);
            if (token != null) {
                cancellableContinuation.completeResume(token);
                DisposeHandlersOnCancel disposer = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // The counter is shared by all handles of the parent, so only the handle whose decrement
        // reaches zero builds the result. For example, with 3 factories the third successful
        // completion sees 0.
        if (AwaitAll.remainingUpdater.decrementAndGet(this.parent) == 0) {
            ScopedFactory[] deferreds = this.parent.factories;
            ArrayList results = new ArrayList(deferreds.length);
            // Results follow the order of parent.factories, not the order in which the items
            // completed.
            for (ScopedFactory deferred : deferreds) {
                results.add(deferred.get());
            }
            cancellableContinuation.resumeWith(Result.constructor_impl(results));
        }
    }
}
