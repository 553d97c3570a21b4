/*
 * Adds no members of its own; it only extends ComposeContent.
 */
package unnamed;

public interface TypedMarker extends ComposeContent {
}
