package unnamed;

import com.dorrarex.passwordmanager.drawoverlays.impl.utils.DrawOverlaysPermissionWatcher$State;

/**
 * Watches whether this app may draw over other apps (OverlayPermissionWatcher over the app-op):
 * the current state, and the listeners told when it changes (DispatchRunnable5 kind 24 calls
 * their cancel()).
 */
public interface PermissionStateWatcher {
    DrawOverlaysPermissionWatcher$State getState();

    void attachListener(Cancellable2 listener);

    void removeListener(Cancellable2 listener);
}
