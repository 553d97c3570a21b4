/*
 * Places either a filter step or a map step between an upstream source and a conditional
 * downstream subscriber, chosen by mode. Mode 0 tests items with an ItemPredicate, and any other
 * value transforms them with a KeySelector. onNext, tryOnNext and poll each branch on mode and
 * share the base class state: done, fusionMode, upstream, queue and downstream. When fusionMode is
 * nonzero, onNext and tryOnNext only signal null downstream, and the real items are pulled through
 * poll.
 */
package unnamed;

public final class FilterMapSubscriber extends FuseableConditionalSubscriberBase {
    /**
     * Decides how function is cast: to ItemPredicate for 0 and to KeySelector otherwise. A
     * mismatched object fails with ClassCastException on first use.
     */
    public final int mode;
    public final Object function;

    public FilterMapSubscriber(ConditionalSubscriber downstream, Object mapper, int mode) {
        super(downstream);
        this.mode = mode;
        this.function = mapper;
    }

    public final void onNext(Object t) {
        switch (this.mode) {
            case 0:
                // In filter mode, a rejected item is made up for by requesting one more from
                // upstream, so downstream demand is still met.
                if (!this.tryOnNext(t)) {
                    this.upstream.request(1L);
                }
                return;
            default:
                if (!this.done) {
                    int fusion = this.fusionMode;
                    DownstreamSubscriber target = this.downstream;
                    // A nonzero fusionMode means downstream drains the queue through poll, so only
                    // a null signal is sent here.
                    if (fusion != 0) {
                        target.onNext((Object) null);
                    } else {
                        Object mapped;
                        try {
                            mapped = ((KeySelector) this.function).apply(t);
                            PhotoUtils.checkNotNullWithMessage(mapped, "The mapper function returned a null value.");
                        } catch (Throwable error) {
                            this.fail(error);
                            return;
                        }

                        target.onNext(mapped);
                    }
                }

        }
    }

    public final boolean tryOnNext(Object t) {
        switch (this.mode) {
            case 0:
                if (!this.done) {
                    int fusion = this.fusionMode;
                    ConditionalSubscriber target = this.downstream;
                    if (fusion != 0) {
                        return target.tryOnNext((Object) null);
                    } else {
                        boolean passed;
                        try {
                            passed = ((ItemPredicate) this.function).test(t);
                        } catch (Throwable error) {
                            this.fail(error);
                            // Returning true after fail marks the item as consumed, so the caller
                            // does not request a replacement.
                            return true;
                        }

                        boolean accepted;
                        if (passed) {
                            accepted = target.tryOnNext(t);
                        } else {
                            // A filtered-out item returns false, which makes onNext request
                            // another item from upstream.
                            accepted = false;
                        }

                        return accepted;
                    }
                }

                return false;
            default:
                if (this.done) {
                    return false;
                } else {
                    ConditionalSubscriber target = this.downstream;

                    Object mapped;
                    try {
                        mapped = ((KeySelector) this.function).apply(t);
                        PhotoUtils.checkNotNullWithMessage(mapped, "The mapper function returned a null value.");
                    } catch (Throwable error) {
                        this.fail(error);
                        return true;
                    }

                    return target.tryOnNext(mapped);
                }
        }
    }

    /**
     * Pulls from the fused queue. In filter mode it loops until an item passes or the queue is
     * empty, returning null when empty; in map mode it maps the single polled item. Exceptions
     * from test or apply are not caught here and propagate to the caller.
     */
    public final Object poll() {
        switch (this.mode) {
            case 0:
                SubscriberProcessor source = this.queue;
                ItemPredicate predicate = (ItemPredicate) this.function;

                while (true) {
                    Object item = source.poll();
                    if (item == null) {
                        item = null;
                        return item;
                    }

                    if (predicate.test(item)) {
                        return item;
                    }

                    // Only fusionMode 2 replaces each rejected item with a request for one more;
                    // any other mode just polls again.
                    if (this.fusionMode == 2) {
                        source.request(1L);
                    }
                }
            default:
                Object item = this.queue.poll();
                Object result = null;
                if (item != null) {
                    result = ((KeySelector) this.function).apply(item);
                    PhotoUtils.checkNotNullWithMessage(result, "The mapper function returned a null value.");
                }

                return result;
        }
    }
}
