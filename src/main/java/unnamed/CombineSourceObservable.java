/*
 * An AbstractObservable operator that runs on each subscription. It wraps the downstream observer
 * in a ConsumerObserver together with two ResultConsumer instances and an IntentSenderAction, then
 * subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class CombineSourceObservable extends AbstractObservable {
    public final ResultConsumer first;
    public final ResultConsumer second;
    public final IntentSenderAction transform;

    public CombineSourceObservable(Observable source,
                                   ResultConsumer first,
                                   ResultConsumer second,
                                   IntentSenderAction transform) {
        super(source);
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final void subscribeActual(ObserverSink observer) {
        ResultConsumer resultConsumer = this.second;
        IntentSenderAction BiFunction = this.transform;
        ResultConsumer resultConsumer2 = this.first;
        // Arguments go in the order observer, first, second, transform; swapping first and second
        // changes which consumer fills each ConsumerObserver slot.
        ConsumerObserver cx = new ConsumerObserver(observer, resultConsumer2, resultConsumer, BiFunction);
        source.subscribe(cx);
    }
}
