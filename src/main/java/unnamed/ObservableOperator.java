/*
 * Wraps an upstream SingleSource and, on each subscription, puts an adapter between it and the
 * downstream observer, with kind choosing the adapter. Kinds 0 and 2 use a MultiTypeHolder tagged
 * 17 or 19 that keeps a reference to this operator. Kind 1 uses a BillingTutorialController built
 * with the stored consumer.
 */
package unnamed;

public final class ObservableOperator extends SingleSource {
    public final int kind;
    public final ResultConsumer consumer;
    public final SingleSource upstream;

    public ObservableOperator(SingleSource singleSource, ResultConsumer consumer, int kind) {
        this.kind = kind;
        this.upstream = singleSource;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.kind) {
            case 0:
                // A new adapter is made for each subscription, so no adapter is shared between
                // subscribers.
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(17, this, false, singleObserver);
                this.upstream.subscribe(multiTypeHolder);
                return;
            case 1:
                BillingTutorialController billingTutorialController = new BillingTutorialController(singleObserver, this.consumer);
                this.upstream.subscribe(billingTutorialController);
                return;
            default:
                MultiTypeHolder multiTypeHolder1 = new MultiTypeHolder(19, this, false, singleObserver);
                this.upstream.subscribe(multiTypeHolder1);
        }
    }
}
