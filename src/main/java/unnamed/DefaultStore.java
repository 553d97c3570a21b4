/*
 * Final subclass of ShareProgressState that adds no members or overrides.
 */
package unnamed;

public final class DefaultStore extends ShareProgressState {
}
