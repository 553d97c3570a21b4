/*
 * Empty abstract subclass of BaseNode that adds no members or behaviour.
 */
package unnamed;

public abstract class AbstractNode extends BaseNode {
}
