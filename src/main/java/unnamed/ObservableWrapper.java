/*
 * Exposes an Observable as a Single. Every subscription subscribes to the source afresh through a
 * ConvertingSubscriber, and each call to asObservable builds a new SharedObservable over the same
 * source.
 */
package unnamed;

public final class ObservableWrapper extends SingleSource implements Convertible {

    /**
     * The source Observable.
     */
    public final Observable source;

    public ObservableWrapper(final Observable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(final SingleObserver observer) {
        ConvertingSubscriber subscriber = new ConvertingSubscriber(observer, 1);
        source.subscribe(subscriber);
    }

    @Override
    public final Observable asObservable() {
        return new SharedObservable(source, true);
    }
}
