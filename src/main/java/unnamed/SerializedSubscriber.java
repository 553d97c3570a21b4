/*
 * Serializes signals from callers that may run at the same time onto the downstream subscriber.
 * The first caller to claim the emitting flag delivers directly. A caller that finds the flag held
 * queues its signal as a NotificationLite in an AppendOnlyList. After a direct onNext or
 * onSubscribe, drainLoop replays queued entries through test until it finds the queue empty and
 * clears the flag. The volatile done flag stops signals after a terminal one.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubscriber extends Subscriber implements Predicate {
    /**
     * Guarded by this object's lock; true while some thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Signals deferred while another thread was emitting; null means nothing is pending. Guarded
     * by the lock.
     */
    public AppendOnlyList queue;
    /**
     * Read outside the lock for a fast exit, then checked again inside it, because another thread
     * may finish in between.
     */
    public volatile boolean done;
    public final Subscriber downstream;

    public SerializedSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            // Another thread is emitting, so the completion is queued behind any earlier items
            // rather than delivered out of order.
            if (emitting) {
                AppendOnlyList appendOnlyList = queue;
                if (appendOnlyList == null) {
                    appendOnlyList = new AppendOnlyList();
                    queue = appendOnlyList;
                }
                appendOnlyList.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        boolean skipped = false;
        if (done) {
            // An error after a terminal signal can't go downstream, so it is passed to
            // CommonUtils3.reportError instead.
            CommonUtils3.reportError(error);
            return;
        }
        synchronized (this) {
            boolean wasDone = done;
            if (!wasDone) {
                done = true;
                if (emitting) {
                    AppendOnlyList appendOnlyList = this.queue;
                    if (appendOnlyList == null) {
                        appendOnlyList = new AppendOnlyList();
                        queue = appendOnlyList;
                    }
                    Object error2 = NotificationLite.error(error);
                    appendOnlyList.buffer[0] = error2;
                    return;
                } else {
                    emitting = true;
                }
            } else {
                // Another thread reached a terminal signal between the unlocked check and taking
                // the lock.
                skipped = true;
            }
        }
        if (skipped) {
            CommonUtils3.reportError(error);
        } else {
            downstream.onError(error);
        }
    }

    @Override
    public final void onNext(Object item) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyList appendOnlyList = queue;
                if (appendOnlyList == null) {
                    appendOnlyList = new AppendOnlyList();
                    queue = appendOnlyList;
                }
                appendOnlyList.add(NotificationLite.next(item));
                return;
            }
            emitting = true;
        }
        // Delivered outside the lock, so downstream code never runs while holding it; drainLoop
        // then delivers whatever was queued meanwhile.
        downstream.onNext(item);
        drainLoop();
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // skipped stays true when the stream is already done, so a late subscription is disposed
        // instead of passed on.
        boolean skipped = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        AppendOnlyList appendOnlyList = queue;
                        if (appendOnlyList == null) {
                            appendOnlyList = new AppendOnlyList();
                            queue = appendOnlyList;
                        }
                        Object disposable = NotificationLite.disposable(subscription);
                        appendOnlyList.add(disposable);
                        return;
                    }
                    emitting = true;
                    skipped = false;
                }
            }
        }
        if (skipped) {
            subscription.dispose();
        } else {
            downstream.onSubscribe(subscription);
            drainLoop();
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Called for each queued notification; acceptFull dispatches it to the matching downstream
        // method and returns true for a terminal signal.
        return NotificationLite.acceptFull(obj, downstream);
    }

    /**
     * Only the thread that holds emitting may call this. Each pass takes the whole queue under the
     * lock and replays it outside the lock. emitting is cleared only when a pass finds the queue
     * null, so a signal queued during a replay is still delivered.
     */
    public final void drainLoop() {
        while (true) {
            AppendOnlyList appendOnlyList;
            synchronized (this) {
                appendOnlyList = queue;
                if (appendOnlyList == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            appendOnlyList.drainTo(this);
        }
    }

    @Override
    public final void subscribeActual(ObserverSink observerSink) {
        // Subscribing to this wrapper subscribes the sink directly to the downstream subscriber.
        downstream.subscribe(observerSink);
    }
}
