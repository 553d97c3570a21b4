/*
 * Empty abstract base that implements FlowCollectable and adds no members.
 */
package unnamed;

public abstract class BaseFlowCollectable implements FlowCollectable {

}
