/*
 * Listener contract adding one dispatch method that takes a LocatorProvider.
 */
package unnamed;

public interface EventSubscriber extends Listener {
    void dispatch(LocatorProvider locatorProvider);
}
