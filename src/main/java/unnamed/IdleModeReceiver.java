package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

/**
 * Broadcast receiver whose owner is chosen by kind. Kind 0 (AccessibilityController): the
 * accessibility service's replies to the global back/home actions; the listeners waiting in
 * owner.extras under the reply's action are taken out and each told once. Kind 1
 * (NetworkStateMonitor3): device idle mode changes, after which the network state is dispatched
 * again (it reads as disconnected while the device is idle).
 */
public final class IdleModeReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public IdleModeReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            AccessibilityController controller = (AccessibilityController) owner;
            Set<ActionListener> waiting;
            // Taken out under the map's lock, as DispatchingListener adds to it.
            synchronized (controller.extras) {
                waiting = (Set<ActionListener>) controller.extras.remove(intent.getAction());
            }
            if (waiting != null) {
                for (ActionListener listener : waiting) {
                    listener.onActionResult();
                }
            }
        } else {
            ((NetworkStateMonitor3) owner).dispatchState();
        }
    }
}
