/*
 * Abstract ShareState subtype that declares no members of its own.
 */
package unnamed;

public abstract class ContentBase extends ShareState {}
