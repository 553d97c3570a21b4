/*
 * A marker interface that adds no members to LocatorProvider.
 */
package unnamed;

public interface RetryableTask
extends LocatorProvider {
}
