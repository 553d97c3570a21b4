/*
 * Marker interface that adds no methods to ListenerBase.
 */
package unnamed;

public interface ActionCallback3 extends ListenerBase {
}
