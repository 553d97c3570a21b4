/*
 * Memberless abstract base that makes each subclass an Emitter.
 */
package unnamed;

public abstract class AbstractElement implements Emitter {
}
