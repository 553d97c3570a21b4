/*
 * Joins EventSubscriber, EventObserver and CombinedCallback into one type with no added methods.
 */
package unnamed;

public interface SubscriberObserver extends EventSubscriber, EventObserver, CombinedCallback {
}
