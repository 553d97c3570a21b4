/*
 * Reacts to accessibility on/off changes on behalf of its owner controller. When enabled, it asks
 * the owner for service info. When disabled, it clears the owner's cached info and cancels every
 * registered listener.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AccessibilityStateForwarder implements AccessibilityListener {

    public final AccessibilityController2 owner;

    public AccessibilityStateForwarder(AccessibilityController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (enabled) {
            owner.requestServiceInfo(new CallbackAdapter2(owner, 0));
        } else {
            // The clear runs under the owner's monitor.
            synchronized (owner) {
                owner.serviceInfo = null;
            }
            // The cast requires listeners to be a CopyOnWriteArraySet. Iterating its snapshot lets
            // cancel calls change the set without ConcurrentModificationException.
            for (Cancellable2 receiver : (CopyOnWriteArraySet<Cancellable2>) owner.listeners) {
                receiver.cancel();
            }
        }
    }
}
