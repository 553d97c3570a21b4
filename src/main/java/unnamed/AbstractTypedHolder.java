/*
 * Abstract base with no members of its own that implements Emitter for subclasses to complete.
 */
package unnamed;

public abstract class AbstractTypedHolder implements Emitter {
}
