/*
 * Shared empty Flowable: each subscriber gets EmptySubscription.complete at once, so no items
 * arrive, and call() yields null.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyCallable extends Flowable implements CallableSingle {
    public static final EmptyCallable INSTANCE;

    static
    {
        INSTANCE = new EmptyCallable();
    }

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(final SubscriberContract subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
