/*
 * Operator that subscribes a mode 2 ConvertingSubscriber to the source, so downstream receives at
 * most count items and then completes.
 */
package unnamed;

public final class ElementAtObservable extends AbstractObservable {
    public final long count;

    public ElementAtObservable(Observable observable, long j) {
        super(observable);
        this.count = j;
    }

    @Override
    public final void subscribeActual(ObserverSink observerSink) {
        this.source.subscribe(new ConvertingSubscriber(observerSink, this.count));
    }
}
