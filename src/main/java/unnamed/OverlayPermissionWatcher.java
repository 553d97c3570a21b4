/*
 * Reports whether this app may draw overlays and watches AppOps for changes to that permission.
 * getState asks Settings.canDrawOverlays and, if that throws, derives the answer from the app-op
 * mode. Watching with AppOps starts when the first listener is attached and stops when the last is
 * removed. Each matching change is handed to the host scheduler as a DispatchRunnable5.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.provider.Settings;

import com.dorrarex.passwordmanager.drawoverlays.impl.utils.DrawOverlaysPermissionWatcher$State;

import java.util.concurrent.CopyOnWriteArraySet;

public final class OverlayPermissionWatcher implements PermissionStateWatcher, AppOpsManager.OnOpChangedListener {
    public final Context context;
    public final AppOpsManager appOpsManager;
    public final String packageName;
    /**
     * Copy-on-write, so listeners may be iterated while others are added or removed; whether it is
     * empty decides whether AppOps watching is active.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final io.reactivex.Scheduler host;
    /**
     * Set once in the constructor from getState.
     */
    public DrawOverlaysPermissionWatcher$State state;

    public OverlayPermissionWatcher(Context context, AppOpsManager appOpsManager, String packageName, io.reactivex.Scheduler host) {
        this.context = context;
        this.appOpsManager = appOpsManager;
        this.packageName = packageName;
        this.host = host;
        this.state = getState();
    }

    @Override
    public final DrawOverlaysPermissionWatcher$State getState() {
        Context context = this.context;
        try {
            if (Settings.canDrawOverlays(context)) {
                return DrawOverlaysPermissionWatcher$State.ALLOWED;
            }
            return DrawOverlaysPermissionWatcher$State.DENY;
        } catch (Exception e) {
            // Fall back to the app-op mode when the settings check fails
            int myUid = android.os.Process.myUid();
            String pkg = this.packageName;
            int checkOpNoThrow = this.appOpsManager.checkOpNoThrow("android:system_alert_window", myUid, pkg);
            // AppOps modes: 0 (allowed) gives ALLOWED and 2 (errored) gives DENY. 3 (default)
            // defers to the permission check, and 1 (ignored) or any other mode gives UNKNOWN.
            if (checkOpNoThrow != 0) {
                if (checkOpNoThrow != 2) {
                    if (checkOpNoThrow != 3) {
                        return DrawOverlaysPermissionWatcher$State.UNKNOWN;
                    }
                    // A result of 0 is PERMISSION_GRANTED.
                    return context.checkCallingOrSelfPermission("android.permission.SYSTEM_ALERT_WINDOW") == 0 ? DrawOverlaysPermissionWatcher$State.ALLOWED : DrawOverlaysPermissionWatcher$State.DENY;
                }
                return DrawOverlaysPermissionWatcher$State.DENY;
            }
            return DrawOverlaysPermissionWatcher$State.ALLOWED;
        }
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        // Ignores changes to other ops or packages. Matching changes are posted to the host
        // scheduler.
        if (op.equals("android:system_alert_window") && this.packageName.equals(packageName)) {
            this.host.scheduleDirect(new DispatchRunnable5(this, 24));
        }
    }

    @Override
    public final void removeListener(Cancellable2 listener) {
        this.listeners.remove(listener);
        // Removing a listener that was never added, when the set is already empty, still calls
        // stopWatchingMode.
        if (this.listeners.isEmpty()) {
            this.appOpsManager.stopWatchingMode(this);
        }
    }

    @Override
    public final void attachListener(Cancellable2 listener) {
        // Checked before the add, so startWatchingMode runs only for the first listener; adding
        // one already present changes nothing.
        if (this.listeners.isEmpty()) {
            this.appOpsManager.startWatchingMode("android:system_alert_window", this.packageName, this);
        }
        this.listeners.add(listener);
    }
}
