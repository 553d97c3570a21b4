/*
 * Observer contract adding one callback that receives a LocatorProvider.
 */
package unnamed;

public interface EventObserver extends ObserverBase {
    void notifyEvent(LocatorProvider locatorProvider);
}
