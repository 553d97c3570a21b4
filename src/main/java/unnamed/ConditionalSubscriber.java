/*
 * Subscriber contract that adds a boolean-returning variant of item delivery.
 */
package unnamed;

public interface ConditionalSubscriber extends SubscriberContract {
    boolean tryOnNext(Object obj);
}
