/*
 * Interface that exposes three parts of one item: its operation chain, field descriptor and
 * renderer.
 */
package unnamed;

public interface LayoutSource {
    OperationChain getOperations();
    FieldDescriptor2 getField();
    FieldMapper getRenderer();
}
