/*
 * Abstract root type that makes its subclasses FlowCollectable and adds no members of its own.
 */
package unnamed;

public abstract class CosBase implements FlowCollectable {
}
