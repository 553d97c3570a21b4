/*
 * Observer whose behaviour depends on kind. Kind 0 passes on only items its target collection
 * accepts as new, kind 1 passes on items its target predicate accepts, and any other kind maps
 * each item through its target function. When mode is non-zero, onNext only signals downstream
 * with null and the items are pulled through poll. A step that throws disposes the upstream and
 * sends the error to onError.
 */
package unnamed;

import java.util.Collection;

public final class ModeSwitchObserver extends FuseableObserverBase {

    /**
     * Sets the behaviour (0 distinct, 1 filter, anything else map) and also sets the runtime type
     * that target must have.
     */
    public final int kind;

    /**
     * A Collection for kind 0, an ItemPredicate for kind 1 and a KeySelector otherwise; a mismatch
     * throws ClassCastException on first use.
     */
    public final Object target;


    public ModeSwitchObserver(ObserverSink observerSink, Object obj, int i) {
        super(observerSink);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void clear() {
        int opcode = this.kind;
        switch (opcode) {
            // Kind 0 also empties its collection of seen items, so a consumer that clears starts
            // with nothing remembered.
            case 0:
                ((Collection) this.target).clear();
                super.clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public void onComplete() {
        int opcode = this.kind;
        switch (opcode) {
            case 0:
                // The done flag turns a repeated completion into a no-op, and the collection is
                // cleared before downstream completes so the remembered items are released.
                if (!this.done) {
                    this.done = true;
                    ((Collection) this.target).clear();
                    this.downstream.onComplete();
                    return;
                }
                return;
            default:
                super.onComplete();
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        int opcode = this.kind;
        switch (opcode) {
            case 0:
                // An error that arrives after termination goes to the global reporter, because
                // downstream must get only one terminal event.
                if (this.done) {
                    ErrorReporter.reportError(e);
                    return;
                }
                this.done = true;
                ((Collection) this.target).clear();
                this.downstream.onError(e);
                return;
            default:
                super.onError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    int sourceMode = this.mode;
                    ObserverSink sink = this.downstream;
                    // A non-zero mode means items are pulled through poll, so onNext only signals
                    // with null and the real work happens there.
                    if (sourceMode != 0) {
                        sink.onNext((Object)null);
                    } else {
                        try {
                            // The null check runs before add, so a null item ends the stream with
                            // an error instead of being stored.
                            NullChecks.checkNotNullWithMessage(value, "The keySelector returned a null key");
                            // add returns false for an item already present, so duplicates are
                            // dropped; the items a, b, a emit a, b.
                            if (!((Collection)this.target).add(value)) {
                                return;
                            }
                        } catch (Throwable error) {
                            // The upstream is disposed before onError, so no more items arrive
                            // after the failure.
                            LazyFactory.handleFailure(error);
                            this.upstream.dispose();
                            this.onError(error);
                            return;
                        }

                        sink.onNext(value);
                    }
                }
                break;
            case 1: {
                int sourceMode = this.mode;
                ObserverSink sink = this.downstream;
                boolean passed;
                if (sourceMode != 0) {
                    sink.onNext((Object)null);
                } else {
                    try {
                        passed = ((ItemPredicate)this.target).test(value);
                    } catch (Throwable error) {
                        LazyFactory.handleFailure(error);
                        this.upstream.dispose();
                        this.onError(error);
                        return;
                    }

                    // Items that fail the predicate are dropped without any signal.
                    if (passed) {
                        sink.onNext(value);
                    }
                }
                break;
            }
            default:
                if (!this.done) {
                    int sourceMode = this.mode;
                    ObserverSink sink = this.downstream;
                    if (sourceMode != 0) {
                        sink.onNext((Object)null);
                    } else {
                        Object mapped;
                        try {
                            mapped = ((KeySelector)this.target).apply(value);
                            // A null result from the mapper is treated as an error, not as a
                            // skipped item.
                            NullChecks.checkNotNullWithMessage(mapped, "The mapper function returned a null value.");
                        } catch (Throwable error) {
                            LazyFactory.handleFailure(error);
                            this.upstream.dispose();
                            this.onError(error);
                            return;
                        }

                        sink.onNext(mapped);
                    }
                }
        }

    }

    @Override
    public final Object poll() {
        // In fused mode poll does the per-item work and returns null once the queue is empty.
        int opcode = this.kind;
        switch (opcode) {
            case 0:
                Object poll;
                // Keeps polling past duplicates, so poll returns the next item not yet in the
                // collection, or null.
                do {
                    poll = this.queue.poll();
                    if (poll == null) {
                        break;
                    }
                } while (!((Collection) this.target).add(poll));
                return poll;
            case 1:
                Object poll2;
                // Keeps polling past rejected items, so poll returns the next item that passes, or
                // null.
                do {
                    poll2 = this.queue.poll();
                    if (poll2 == null) {
                        break;
                    }
                } while (!((ItemPredicate) this.target).test(poll2));
                return poll2;
            default:
                Object poll3 = this.queue.poll();
                if (poll3 == null) {
                    return null;
                }
                // Here, errors from the mapper or the null check go to the caller of poll, not to
                // onError.
                Object apply = ((KeySelector) this.target).apply(poll3);
                NullChecks.checkNotNullWithMessage(apply, "The mapper function returned a null value.");
                return apply;

        }
    }
}
