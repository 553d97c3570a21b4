/*
 * When notified that the state became active, revisits the controller's pending requests under the
 * queue's lock. Each request that is neither complete nor expired is cleared and then either added
 * to the deferred set or retried at once, depending on state.deferred.
 */
package unnamed;

import java.util.Set;

public final class PendingRequestsCleaner implements OnStateChangedListener {

    public final RequestQueue queue;
    public final BillingTutorialController state;

    public PendingRequestsCleaner(
        final RequestQueue queue,
        final BillingTutorialController state
    ) {
        this.queue = queue;
        this.state = state;
    }

    @Override
    public void onStateChanged(final boolean isActive) {
        // An inactive state leaves the requests untouched.
        if (isActive) {
            synchronized (queue) {
                final Set<Request> pendingRequests = state.pendingRequests;
                for (final Request request : SnapshotUtils.snapshotOf(pendingRequests)) {
                    if (!request.isComplete() && !request.isExpired()) {
                        request.clear();
                        if (state.deferred) {
                            state.deferredRequests.add(request);
                        } else {
                            request.retry();
                        }
                    }
                }
            }
        }
    }
}
