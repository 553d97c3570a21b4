/*
 * Concrete state type that adds nothing to its parent's behaviour.
 */
package unnamed;

public final class DefaultTextState extends ShareProgressState {
}
