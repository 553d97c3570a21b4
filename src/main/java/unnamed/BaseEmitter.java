/*
 * Empty abstract base implementing Emitter, adding no members of its own.
 */
package unnamed;

public abstract class BaseEmitter implements Emitter {
}
