/*
 * Flowable whose real source is resolved at subscribe time, chosen by kind: either a callable that
 * produces a publisher, or an Observable adapted to the subscriber.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.permissions.base.PermissionRequestCallable;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class DeferredSubscribe extends Flowable {
    public final int kind;
    public final Object source;

    public DeferredSubscribe(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SubscriberContract s) {
        switch (this.kind) {
            // Kind 0 calls the callable once per subscription and subscribes the subscriber to the
            // publisher it returns.
            case 0:
                PublisherContract publisher2;
                try {
                    final PermissionRequestCallable callable2 = (PermissionRequestCallable) this.source;
                    publisher2 = (PublisherContract) callable2.call();
                } catch (Throwable err) {
                    // Fatal errors are rethrown; any other failure reaches the subscriber as an
                    // empty subscription followed by onError.
                    LazyFactory.throwIfFatal(err);
                    EmptySubscription.error(err, s);
                    return;
                }
                // Outside the try, so only failures of the callable itself are turned into error
                // signals here.
                publisher2.subscribe(s);
                break;
            default:
                // Any kind other than 0 treats source as an Observable and bridges it to the
                // subscriber through SubscriberAdapter.
                Observable observable1 = (Observable) this.source;
                observable1.subscribe(new SubscriberAdapter(s));
        }
    }
}
