/*
 * Abstract base that adds no members and leaves subclasses to implement the FlowCollectable
 * contract.
 */
package unnamed;

public abstract class BaseListener implements FlowCollectable {

}
