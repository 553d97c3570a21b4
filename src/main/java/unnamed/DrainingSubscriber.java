/*
 * Sends values to a downstream subscriber within request limits, directly when uncontended and
 * through the queue otherwise. The wip counter ensures that only one thread at a time owns
 * emission and the drain loop.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class DrainingSubscriber extends FileSizeFormatter implements SubscriberContract {
    public final TargetSubscriber downstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final io.reactivex.internal.queue.u96e3u7d93u672cu7fa9 queue;
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();

    public DrainingSubscriber(TargetSubscriber actual, io.reactivex.internal.queue.u96e3u7d93u672cu7fa9 queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    public final boolean tryEnter() {
        // Only the caller that lifts wip from 0 gets true and must drain; other callers just add
        // to the count.
        return this.wip.getAndIncrement() == 0;
    }

    public final void tryEmit(Object value, Disposable disposable) {
        TargetSubscriber downstreamSubscriber = this.downstream;
        io.reactivex.internal.queue.u96e3u7d93u672cu7fa9 queue = this.queue;
        AtomicInteger atomicInteger = this.wip;
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            long r = this.requested.get();
            // With no outstanding requests, the stream is marked done, the disposable is disposed
            // and downstream gets a MissingBackpressureException.
            if (r == 0) {
                this.done = true;
                disposable.dispose();
                downstreamSubscriber.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            } else if (!queue.isEmpty()) {
                // Older values are still waiting, so this one queues behind them to keep order,
                // and the drain below delivers them.
                queue.offer(value);
            } else {
                emit(downstreamSubscriber, value);
                // Long.MAX_VALUE means unbounded demand and is never decremented; otherwise
                // requested 3 becomes 2 here.
                if (r != Long.MAX_VALUE) {
                    this.requested.addAndGet(-1L);
                }
                // A result above zero means other threads queued values meanwhile, so this thread
                // keeps ownership and drains.
                if (atomicInteger.addAndGet(-1) == 0) {
                    return;
                }
            }
        } else {
            queue.offer(value);
            if (!tryEnter()) {
                return;
            }
        }
        PhotoUtils.drainLoop(queue, downstreamSubscriber, disposable, this);
    }

    public abstract void emit(DownstreamSubscriber actual, Object value);
}
