package unnamed;

import com.dorrarex.passwordmanager.drawoverlays.impl.utils.DrawOverlaysPermissionWatcher$State;

/**
 * The draw-over-other-apps watcher for devices without an AppOpsManager
 * (DrawOverlaysPermissionHelper's fallback): there the permission is granted with the install when
 * the manifest requests SYSTEM_ALERT_WINDOW, so the state follows that flag alone and never
 * changes; listeners have nothing to be told.
 */
public final class ManifestPermissionWatcher implements PermissionStateWatcher {
    /** Set by DrawOverlaysPermissionHelper when the manifest requests the permission. */
    public boolean permissionDeclared;

    @Override
    public DrawOverlaysPermissionWatcher$State getState() {
        return permissionDeclared ? DrawOverlaysPermissionWatcher$State.ALLOWED : DrawOverlaysPermissionWatcher$State.DENY;
    }

    @Override
    public void attachListener(Cancellable2 listener) {
    }

    @Override
    public void removeListener(Cancellable2 listener) {
    }
}
