/*
 * Observable wrapper whose subscribeActual wraps each subscriber in an observer chosen by kind.
 * Kind 0 gets a PassThroughObserver, kind 1 gets a SwitchingObserver with 0, and any other value
 * gets one with 1.
 */
package unnamed;

public final class SourceSwitch extends AbstractObservable {
    public final int kind;

    public SourceSwitch(ObservableSource source, int kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(ObserverSink observer) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new PassThroughObserver(observer));
                return;
            case 1:
                this.source.subscribe(new SwitchingObserver(observer, 0));
                return;
            // Negative values and values above 1 all take this branch.
            default:
                this.source.subscribe(new SwitchingObserver(observer, 1));
                return;
        }
    }
}
