/*
 * Empty abstract subclass of AnimatableParser that adds no members of its own.
 */
package unnamed;

public abstract class BaseRecord extends AnimatableParser {
}
