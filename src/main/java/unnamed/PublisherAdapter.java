/*
 * Adapts a CombineSourceObservable to the AbstractPublisher contract: each subscription subscribes
 * a SwitchingObserver wrapping the caller to the held source, and newBridge wraps that same source
 * in a SourceSwitch.
 */
package unnamed;

public final class PublisherAdapter extends AbstractPublisher implements Convertible {


    public final CombineSourceObservable source;

    public PublisherAdapter(CombineSourceObservable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserverContract observer) {
        SwitchingObserver observer1 = new SwitchingObserver(observer, 2);
        this.source.subscribe(observer1);
    }

    @Override
    public final ux3 newBridge() {
        return new SourceSwitch(this.source, 2);
    }
}
