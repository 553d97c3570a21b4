/*
 * Runs a Runnable over and over on an executor and can be cancelled as a Disposable. Each call
 * runs the runnable, submits this task again and stores the new Future in pendingFuture, while
 * setFuture records the outside Future in futureRef. dispose swaps the shared disposedTask marker
 * into both slots and cancels whatever they held. call and setFuture cancel their own Future when
 * they find the marker already in place.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnableTask implements Callable, Disposable {
    public final ExecutorService executor;
    public Thread runner;
    public final Runnable runnable;
    public final AtomicReference futureRef;
    public final AtomicReference pendingFuture;
    /**
     * Shared marker Future that is never run. Its presence in a slot means disposed, so slots are
     * compared with it by identity.
     */
    public static final FutureTask disposedTask = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public ScheduledRunnableTask(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.runnable = runnable;
        this.futureRef = new AtomicReference();
        this.pendingFuture = new AtomicReference();
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Object call() {
        // Recording the running thread lets cancel interrupt only when a different thread
        // disposes, so a task never interrupts itself.
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            Future future = this.executor.submit(this);
            AtomicReference atomicReference = this.pendingFuture;
            retry:
            while (true) {
                Object obj = atomicReference.get();
                if (obj == disposedTask) {
                    future.cancel(this.runner != Thread.currentThread());
                    break;
                }
                // Swap only while the slot still holds the value read above; otherwise re-read it.
                do {
                    if (atomicReference.compareAndSet(obj, future)) {
                        break retry;
                    }
                } while (atomicReference.get() == obj);
            }
            // Clearing runner makes a later dispose cancel with interrupt, since null never equals
            // the caller's thread.
            this.runner = null;
        } catch (Throwable th) {
            this.runner = null;
            CommonUtils3.reportError(th);
        }
        return null;
    }

    @Override
    public final void dispose() {
        // futureRef is swapped first, then pendingFuture. A null or already-disposed value means
        // there is nothing to cancel.
        Future future = (Future) this.futureRef.getAndSet(disposedTask);
        if (future != null && future != disposedTask) {
            future.cancel(this.runner != Thread.currentThread());
        }
        Future future2 = (Future) this.pendingFuture.getAndSet(disposedTask);
        if (future2 == null || future2 == disposedTask) {
            return;
        }
        future2.cancel(this.runner != Thread.currentThread());
    }

    @Override
    public final boolean isDisposed() {
        Object obj = this.futureRef.get();
        return obj == disposedTask;
    }

    /**
     * Retries the compare-and-set until it replaces the current value. If dispose has already run,
     * the given Future is cancelled at once instead.
     */
    public final void setFuture(Future future) {
        Future future2;
        AtomicReference atomicReference = this.futureRef;
        do {
            future2 = (Future) atomicReference.get();
            if (future2 == disposedTask) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!atomicReference.compareAndSet(future2, future));
    }
}
