/*
 * Abstract base that joins the observer-sink and disposable-resource contracts without adding
 * members.
 */
package unnamed;

public abstract class AbstractDisposableObserver implements ObserverSink, DisposableResource {
}
