/*
 * Delivers values from a shared parent subject to one downstream observer, and keeps them in order
 * while queued values are drained. Until the first direct emit, emit checks under the object lock:
 * it drops a value whose index equals lastIndex, and it queues values while draining is set. After
 * that emit sets firstEmitted, and later calls skip the lock. drainLoop empties the queue batch by
 * batch outside the lock, and dispose detaches this subscriber from the parent.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class BufferedInnerSubscriber implements Disposable, ValueQueueObserver {

    public final Observer downstream;
    public final StateSubject parent;

    public boolean firstEmitted;
    public ValueQueue queue;
    public boolean pendingEmit;
    public boolean draining;
  public long lastIndex;

    public volatile boolean disposed;

    public BufferedInnerSubscriber(Observer actual, StateSubject parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            parent.removeSubscriber(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final boolean test(Object obj) {
        return this.disposed || NotificationLite.accept(obj, downstream);
    }

    public final void drainLoop() {
        while (!disposed) {
            ValueQueue q;
            synchronized (this) {
                // The queue is swapped out under the lock and drained outside it, so emit can fill
                // a fresh queue during the drain; draining is cleared only when no queue is left.
                q = queue;
                if (q == null) {
                    draining = false;
                    break;
                }
                queue = null;
            }
            q.drain(this);
        }
    }

    public final void emit(Object value, long index) {
        if (disposed) {
            return;
        }
        if (!firstEmitted) {
            ValueQueue q;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                if (this.lastIndex == index) {
                    return;
                }
                if (draining) {
                    q = queue;
                    if (q == null) {
                        q = new ValueQueue();
                        queue = q;
                    }
                    q.add(value);
                    return;
                }
                pendingEmit = true;
            }
            this.firstEmitted = true;
        }
        test(value);
    }
}
