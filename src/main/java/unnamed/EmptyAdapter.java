package unnamed;

/**
 * Adds nothing of its own. It only implements EmptyInterface2.
 */
public final class EmptyAdapter implements EmptyInterface2 {
}
