/*
 * Operator that, for each subscription, wraps the downstream subscriber in a new CountedSubscriber
 * whose count is always 1 and subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class OneShotOperator extends NonNullSource {
    public final long count;

    public OneShotOperator(UpstreamFlow upstreamFlow) {
        super(upstreamFlow);
        this.count = 1L;
    }

    @Override
    public final void subscribeActual(SubscriberContract subscriberContract) {
        CountedSubscriber countedSubscriber = new CountedSubscriber(subscriberContract, this.count);
        this.source.subscribe(countedSubscriber);
    }
}
