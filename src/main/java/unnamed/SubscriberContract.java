/*
 * Interface that adds no members to DownstreamSubscriber, only a separate type name.
 */
package unnamed;

public interface SubscriberContract extends DownstreamSubscriber {
}
