/*
 * Abstract Emitter base with no members of its own, leaving every Emitter method to its
 * subclasses.
 */
package unnamed;

public abstract class BaseFlowCollector implements Emitter {
}
