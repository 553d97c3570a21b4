/*
 * Subscribes the wrapped RxMaybe with a ForwardingSubscriber that wraps the downstream observer
 * and the payload. The type number picks the forwarder mode and the class the payload is cast to.
 */
package unnamed;

public final class EventForwarder extends WrappedDelegate {
    /**
     * 0 means mode 1 with a MainScreenListener, 1 means mode 3 with a LambdaAdapter, and any other
     * value means mode 4 with a KeySelector.
     */
    public final int type;
    public final Object payload;

    public EventForwarder(RxMaybe delegate, Object payload, int type) {
        super(delegate);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void subscribeActual(SingleSubscriber observer) {
        switch (this.type) {
            case 0:
                // The cast runs at subscription, so a payload of the wrong class fails with
                // ClassCastException then.
                this.wrapped.subscribe(new ForwardingSubscriber(1, observer, (MainScreenListener) this.payload));
                break;
            case 1:
                this.wrapped.subscribe(new ForwardingSubscriber(3, observer, (LambdaAdapter) this.payload));
                break;
            default:
                this.wrapped.subscribe(new ForwardingSubscriber(4, observer, (KeySelector) this.payload));
                break;
        }
    }
}
