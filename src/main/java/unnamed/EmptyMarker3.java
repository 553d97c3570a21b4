/*
 * Declares an interface with no members; MarkerInterfaceRef references its class.
 */
package unnamed;

public interface EmptyMarker3 {
}
