/*
 * Dispatches an event to each subscriber's executor in per-thread FIFO order. An event posted
 * while a dispatch is already running on the same thread waits in that thread's queue and goes out
 * after the earlier ones, instead of being handled re-entrantly.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Queue;

public final class QueuedEventDispatcher extends EventDispatcher {

    public final ByteCodec queuesByThread = new ByteCodec(1);

    public final ByteCodec dispatching = new ByteCodec(2);

    @Override
    public void dispatch(Object o, Iterator iterator) {
        Preconditions.checkNotNull(o);
        Preconditions.checkNotNull(iterator);

        Queue queue = (Queue) queuesByThread.get();
        queue.offer(new IteratorHolder(o, iterator));

        // Only the outermost call on this thread drains the queue; nested calls just enqueue.
        if (!(Boolean) dispatching.get()) {
            dispatching.set(Boolean.TRUE);
            try {
                IteratorHolder h;
                while ((h = (IteratorHolder) queue.poll()) != null) {
                    while (h.iterator.hasNext()) {
                        EventSubscriber2 subscriber = (EventSubscriber2) h.iterator.next();
                        // Each subscriber receives the event through its own executor, so the
                        // actual handling may run later or on another thread.
                        subscriber.executor.execute(new ActionRunnable2(21, subscriber, h.value));
                    }
                }
            } finally {
                // Clearing both per-thread values in finally resets this thread even when an
                // executor throws.
                dispatching.remove();
                queuesByThread.remove();
            }
        }
    }
}
