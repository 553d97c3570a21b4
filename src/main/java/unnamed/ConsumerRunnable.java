/*
 * IntentSenderAction that, each time it runs, hands ConsumerResults.DEFAULT to the stored
 * consumer.
 */
package unnamed;

public final class ConsumerRunnable implements IntentSenderAction {
    public final ResultConsumer consumer;

    public ConsumerRunnable(ResultConsumer resultConsumer) {
        this.consumer = resultConsumer;
    }

    @Override
    public final void run() {
        this.consumer.accept(ConsumerResults.DEFAULT);
    }
}
