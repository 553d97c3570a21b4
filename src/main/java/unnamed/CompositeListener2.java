/*
 * Marker interface that combines FusibleSource and Disposable without adding methods.
 */
package unnamed;

public interface CompositeListener2 extends FusibleSource, Disposable {
}
