/*
 * Abstract Emitter implementation that declares no members of its own, so subclasses supply the
 * behaviour.
 */
package unnamed;

public abstract class AbstractAdapter implements Emitter {
}
