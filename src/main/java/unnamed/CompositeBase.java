/*
 * Combines AbstractPublisher with CompletableObserverContract and adds no members.
 */
package unnamed;

public abstract class CompositeBase extends AbstractPublisher implements CompletableObserverContract {
}
