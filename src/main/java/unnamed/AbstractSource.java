/*
 * Memberless abstract base that makes each subclass a FlowCollectable.
 */
package unnamed;

public abstract class AbstractSource implements FlowCollectable {
}
