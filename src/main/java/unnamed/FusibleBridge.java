/*
 * Type that joins FusibleSource and FlowSubscription and adds no methods.
 */
package unnamed;

public interface FusibleBridge extends FusibleSource, FlowSubscription {
}
