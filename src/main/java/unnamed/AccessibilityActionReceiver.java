/*
 * Turns broadcast actions into calls on the accessibility service it was built with: a disable
 * request switches the service off, the Back and Home requests perform that global action and then
 * broadcast a reply action ending in _RES, and a get-service request reports the service as
 * connected through AccessibilityController. The action string alone picks the branch, and
 * info-changed or unknown actions do nothing.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

public final class AccessibilityActionReceiver extends BroadcastReceiver {
    public final KasperskyAccessibility accessibility;

    public AccessibilityActionReceiver(KasperskyAccessibility kasperskyAccessibility) {
        this.accessibility = kasperskyAccessibility;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        KasperskyAccessibility kasperskyAccessibility;
        String action = intent.getAction();
        if ("AccessibilityManager.ACTION_SERVICE_INFO_CHANGED".equals(action)) {
            return;
        }
        boolean zEquals = "AccessibilityManager.ACTION_DISABLE_SERVICE".equals(action);
        kasperskyAccessibility = this.accessibility;
        // disableSelf needs API 24 (N); below that a disable request matches none of the later
        // checks and is dropped.
        if (zEquals && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            kasperskyAccessibility.disableSelf();
            return;
        }
        if ("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK".equals(action)) {
            // 1 is the platform's GLOBAL_ACTION_BACK and 2 below is GLOBAL_ACTION_HOME; the
            // boolean result is discarded, so the reply broadcast goes out even if the action
            // failed.
            kasperskyAccessibility.performGlobalAction(1);
            LocalBroadcastManager.getInstance(kasperskyAccessibility.getApplicationContext()).sendBroadcast(new Intent("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES"));
        } else if ("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME".equals(action)) {
            kasperskyAccessibility.performGlobalAction(2);
            LocalBroadcastManager.getInstance(kasperskyAccessibility.getApplicationContext()).sendBroadcast(new Intent("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME_RES"));
        } else if ("AccessibilityManager.ACTION_GET_ACCESSIBILITY_SERVICE".equals(action)) {
            AccessibilityController.getInstance(kasperskyAccessibility).notifyServiceConnected(kasperskyAccessibility);
        }
    }
}
