/*
 * Marker subtype of ComposeContent that adds no members.
 */
package unnamed;

public interface DerivedMarker extends ComposeContent {
}
