/*
 * Empty class implementing Placeholder; instances carry no state or behavior.
 */
package unnamed;

public final class PlaceholderMarker implements Placeholder {
}
