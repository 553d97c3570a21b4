/*
 * Joins DownstreamSubscriber and ResultCallback2 into one type without adding methods.
 */
package unnamed;

public interface DownstreamCallbacks extends DownstreamSubscriber, ResultCallback2 {
}
