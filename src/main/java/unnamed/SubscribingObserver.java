/*
 * On each subscription, wraps the downstream observer in a CallbackObserver that carries the
 * stored transform and error handler, then subscribes that wrapper to the source.
 */
package unnamed;

public final class SubscribingObserver extends AbstractObservable {

    public final ResultConsumer transform;
    public final IntentSenderAction errorHandler;

    public SubscribingObserver(
            Observable source, ResultConsumer callback, IntentSenderAction errorConsumer) {
        super(source);
        this.transform = callback;
        this.errorHandler = errorConsumer;
    }

    @Override
    public final void onSubscribe(ObserverSink observer) {
        CallbackObserver bridgeObserver =
                new CallbackObserver(observer, transform, errorHandler);
        source.subscribe(bridgeObserver);
    }
}
