/*
 * Abstract FlowCollectable implementation that declares no members of its own, so subclasses
 * supply the behaviour.
 */
package unnamed;

public abstract class AbstractHandler implements FlowCollectable {
}
