/*
 * Passes items downstream but drops each one whose key, as chosen by keySelector, the comparator
 * reports as equal to the previous item's key. Items are either pushed through onNext and
 * tryOnNext or, in fused mode, pulled through poll. Both paths share lastValue and hasValue. The
 * key is stored even for dropped items, so each test compares with the item just before it. For
 * keys A, A, B, only the first A and the B pass.
 */
package unnamed;

public final class DistinctUntilChangedSubscriber extends FuseableSubscriberBase implements ConditionalConsumer {
    public final KeySelector keySelector;
    public final BiTester comparator;
    public Object lastValue;
    public boolean hasValue;

    public DistinctUntilChangedSubscriber(DownstreamSubscriber downstreamSubscriber, CollectionUtils2 collectionUtils2, BiTester biTester) {
        super(downstreamSubscriber);
        this.keySelector = collectionUtils2;
        this.comparator = biTester;
    }

    @Override
    public final void onNext(Object obj) {
        if (tryOnNext(obj)) {
            return;
        }
        // A false result means the item was filtered out or the stream is done, so one more item
        // is requested to keep dropped items from using up downstream demand.
        this.subscription.request(1L);
    }

    @Override
    public final Object poll() {
        while (true) {
            Object polled = this.queue.poll();
            // An empty queue ends this poll with null, even after duplicates were skipped in this
            // call.
            if (polled == null) {
                return null;
            }
            Object key = this.keySelector.apply(polled);
            if (!this.hasValue) {
                this.hasValue = true;
                this.lastValue = key;
                return polled;
            }
            if (!this.comparator.test(this.lastValue, key)) {
                this.lastValue = key;
                return polled;
            }
            this.lastValue = key;
            // A dropped duplicate is replaced by a new request unless the source is synchronous
            if (this.sourceMode != 1) {
                this.subscription.request(1L);
            }
        }
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        int mode = this.sourceMode;
        DownstreamSubscriber downstreamSubscriber = this.downstream;
        // In any fused mode the item is forwarded as is, and the filtering is left to poll.
        if (mode != 0) {
            downstreamSubscriber.onNext(obj);
            return true;
        }
        try {
            Object key = this.keySelector.apply(obj);
            if (this.hasValue) {
                boolean same = this.comparator.test(this.lastValue, key);
                this.lastValue = key;
                if (same) {
                    return false;
                }
            } else {
                this.hasValue = true;
                this.lastValue = key;
            }
        } catch (Throwable th) {
            fail(th);
            return true;
        }
        downstreamSubscriber.onNext(obj);
        return true;
    }
}
