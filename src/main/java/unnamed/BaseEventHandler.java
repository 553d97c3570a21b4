/*
 * Abstract LayoutSource that declares no members of its own.
 */
package unnamed;

public abstract class BaseEventHandler implements LayoutSource {
}
