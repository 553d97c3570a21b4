/*
 * Abstract base type with no members of its own; subclasses take on the FlowCollectable contract.
 */
package unnamed;

public abstract class AbstractEventSource implements FlowCollectable {}
