/*
 * Handles each subscriber by wrapping it in a ForwardingSubscriber and subscribing that wrapper to
 * the source field inherited from NonNullSource.
 */
package unnamed;

public final class DispatchingEventHandler extends NonNullSource {
    @Override // unnamed.NonNullSource
    public final void handle(SubscriberContract subscriberContract) {
        ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(subscriberContract);
        this.source.subscribe(forwardingSubscriber);
    }

    public DispatchingEventHandler(FlowSource flowSource) {
        super(flowSource);
    }
}
