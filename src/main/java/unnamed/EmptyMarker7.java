/*
 * Marker implementation of MarkerType with no members of its own.
 */
package unnamed;

public final class EmptyMarker7 implements MarkerType {
}
