/*
 * Tracks whether the app may draw overlays and can send the user to the system screen that grants
 * it. The constructor picks a watcher and then builds the settings intent, checking once whether
 * it resolves. When AppOpsManager exists, the watcher is an OverlayPermissionWatcher over that
 * service; otherwise it is a ManifestPermissionWatcher flagged by whether the manifest requests
 * SYSTEM_ALERT_WINDOW. The query and listener methods defer to that watcher, and attachTo launches
 * the intent.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.dorrarex.passwordmanager.drawoverlays.impl.utils.DrawOverlaysPermissionWatcher$State;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

public class DrawOverlaysPermissionHelper implements ActivityHandler {

    public final PermissionStateWatcher permissionWatcher;
    public final Context context;
    public final Intent settingsIntent;
    public final boolean settingsResolvable;

    public DrawOverlaysPermissionHelper(Context context, io.reactivex.Scheduler scheduler3) {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        if (appOpsManager != null) {
            String packageName = context.getPackageName();
            this.permissionWatcher = new OverlayPermissionWatcher(context, appOpsManager, packageName, scheduler3);
        } else {
            PackageManager packageManager = context.getPackageManager();
            String packageName2 = context.getPackageName();
            // This is the fallback when no AppOpsManager is returned; its permissionDeclared flag
            // is only set true below.
            ManifestPermissionWatcher watcher = new ManifestPermissionWatcher();
            try {
                // Without PackageManager.GET_PERMISSIONS, requestedPermissions is not filled in.
                String[] strArr = packageManager.getPackageInfo(packageName2, PackageManager.GET_PERMISSIONS).requestedPermissions;
                int length = strArr.length;
                int i = 0;
                // The scan stops at the first match: with {INTERNET, SYSTEM_ALERT_WINDOW} the flag
                // is set on the second entry and the loop exits.
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (strArr[i].equals("android.permission.SYSTEM_ALERT_WINDOW")) {
                        watcher.permissionDeclared = true;
                        break;
                    } else {
                        i++;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                String str = AppUtils2.deviceModel;
            }
            this.permissionWatcher = watcher;
        }
        // Samsung and Xiaomi had their own vendor intent helpers (VendorOverlayIntentHelper 1 and
        // 0); no file builds them, so those cases are dropped and every device uses the
        // standard overlay settings screen of TypedHelper(18).
        TypedHelper helper = new TypedHelper(18);
        // This needs this.context, so it must stay after the assignment above.
        this.settingsIntent = helper.createOverlayPermissionIntent(this.context);
        // This is checked once, at construction. If it is false, attachTo (the request) does nothing
        // and isActive (permission acceptable) returns true.
        this.settingsResolvable = CommonUtils3.isExportedActivityResolvable(this.context, this.settingsIntent);
    }

    @Override
    public void attachListener(final Cancellable2 activityEvent) {
        permissionWatcher.attachListener(activityEvent);
    }

    @Override
    public boolean isEnabled() {
        // Only ALLOWED counts here; UNKNOWN yields false, although isActive treats it as true.
        return permissionWatcher.getState() == DrawOverlaysPermissionWatcher$State.ALLOWED;
    }

    @Override
    public boolean isActive() {
        // So false comes only from a state other than UNKNOWN or ALLOWED while the settings screen
        // resolves.
        return !this.settingsResolvable ||
                this.permissionWatcher.getState() == DrawOverlaysPermissionWatcher$State.UNKNOWN ||
                this.permissionWatcher.getState() == DrawOverlaysPermissionWatcher$State.ALLOWED;
    }

    @Override
    public void attachTo(BaseAppCompatActivity baseAppCompatActivity) {
        if (settingsResolvable) {
            // 48215 is the request code under which the result comes back to the activity's
            // onActivityResult.
            baseAppCompatActivity.startActivityForResult(this.settingsIntent, 48215);
        }
    }
}
