/*
 * Walks a chain of cache entries that starts from a given entry. Kind 0 follows the access-order
 * links and any other kind follows the write-order links. Guava's AbstractSequentialIterator
 * passes each returned entry back into computeNext and stops at the first null.
 */
package unnamed;

import com.google.common.collect.AbstractSequentialIterator;

import java.util.AbstractQueue;

public final class CacheQueueIterator extends AbstractSequentialIterator {
    public final int kind;

    public final AbstractQueue queue;

    public CacheQueueIterator(AbstractQueue queue, CacheEntry first, int kind) {
        super(first);
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public final Object computeNext(Object previous) {
        CacheEntry next = null;
        // The queue's head entry marks the end of the iteration.
        switch (this.kind) {
            // For example, with entries A, B and then the queue's ᐡ entry, the iteration yields A
            // and then B, and computeNext(B) returns null, so ᐡ itself is never yielded.
            case 0:
                next = ((CacheEntry) previous).getNextInAccessQueue();
                next = next == (QueueHead) ((com.google.common.cache.u1508) queue).ᐡ ? null : next;
                break;
            // Every kind other than 0 takes this write-order branch.
            default:
                next = ((CacheEntry) previous).getNextInWriteQueue();
                next = next == (QueueHead) ((com.google.common.cache.u1508) queue).ᐡ ? null : next;
                break;
        }
        return next;
    }
}
