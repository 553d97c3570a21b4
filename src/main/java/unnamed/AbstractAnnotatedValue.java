/*
 * Abstract base with no members of its own that marks subclasses as FlowCollectable.
 */
package unnamed;

public abstract class AbstractAnnotatedValue implements FlowCollectable {}
