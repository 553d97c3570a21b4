/*
 * Empty abstract base implementing Emitter; concrete subclasses provide the Emitter behaviour.
 */
package unnamed;

public abstract class AbstractEventSource2 implements Emitter {
}
