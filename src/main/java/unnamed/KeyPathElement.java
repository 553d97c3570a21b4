/*
 * Joins ChangeListener2 and NamedOperation into one type and adds no members of its own.
 */
package unnamed;

public interface KeyPathElement extends ChangeListener2, NamedOperation {}
