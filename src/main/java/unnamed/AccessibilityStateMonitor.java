/*
 * Keeps a single enabled flag and tells every registered AccessibilityListener when an incoming
 * AccessibilityState flips it; a repeated state causes no callbacks.
 */
package unnamed;

import com.dorrarex.components.accessibility.AccessibilityState;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class AccessibilityStateMonitor {
    /**
     * Copy-on-write set: notification iterates a snapshot, so listeners added or removed during a
     * callback do not affect the current pass.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public boolean enabled;

    public AccessibilityStateMonitor(boolean initialState) {
        AccessibilityState initial = AccessibilityState.Enabled;
        this.enabled = initialState;
    }

    public void updateState(AccessibilityState newState) {
        boolean enabled = AccessibilityState.isEnabled(newState);

        if (enabled != this.enabled) {
            this.enabled = enabled;
            Iterator listenerIterator = this.listeners.iterator();
            while (listenerIterator.hasNext()) {
                ((AccessibilityListener) listenerIterator.next()).onAccessibilityStateChanged(enabled);
            }
        }

    }

}
