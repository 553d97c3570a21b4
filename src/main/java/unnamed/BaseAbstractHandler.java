/*
 * Empty abstract base that implements FlowCollectable and adds no members of its own.
 */
package unnamed;

public abstract class BaseAbstractHandler implements FlowCollectable {
}
