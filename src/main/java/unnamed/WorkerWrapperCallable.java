/*
 * Runs one of two static WorkerWrapper calls on the stored wrapper when called as a Callable.
 * variant 0 calls WorkerWrapper.יּ and any other value calls WorkerWrapper.難經本義. The result is
 * returned unchanged.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerWrapperCallable implements Callable {
    // Selects which of the two worker wrapper calls call() runs.
    public final int variant;
    public final WorkerWrapper wrapper;

    public WorkerWrapperCallable(WorkerWrapper workerWrapper, int variant) {
        this.variant = variant;
        this.wrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return WorkerWrapper.יּ(this.wrapper);
            default:
                return WorkerWrapper.難經本義(this.wrapper);
        }
    }
}
