/*
 * Marker interface that adds no members to ComposeContent.
 */
package unnamed;

public interface NativeEventListener extends ComposeContent {
}
