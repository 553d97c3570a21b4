/*
 * Abstract base with no members of its own that implements Emitter for its subclasses.
 */
package unnamed;

public abstract class AbstractTrackedValue implements Emitter {}
