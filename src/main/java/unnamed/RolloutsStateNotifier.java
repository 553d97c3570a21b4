/*
 * Runnable that delivers one rollouts state to one subscriber by calling a static
 * RolloutsStateSubscriptionsHandler method chosen by kind: kind 0 uses the first of two, any other
 * kind the second. Subscriber and state are fixed at construction, so a run delivers exactly the
 * state reference captured then.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState updatedRolloutsState;

    public RolloutsStateNotifier(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int i) {
        this.kind = i;
        this.subscriber = rolloutsStateSubscriber;
        this.updatedRolloutsState = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        RolloutsState rolloutsState = this.updatedRolloutsState;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        switch (i) {
            case 0:
                RolloutsStateSubscriptionsHandler.יִ(rolloutsStateSubscriber, rolloutsState);
                return;
            default:
                RolloutsStateSubscriptionsHandler.יּ(rolloutsStateSubscriber, rolloutsState);
                return;
        }
    }
}
