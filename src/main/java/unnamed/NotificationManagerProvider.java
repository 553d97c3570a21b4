/*
 * Supplies one of two values for an AppUpdateNotificationManager: kind 0 gives the system
 * NotificationManager, and any other kind creates the update notification channel and returns its
 * id string.
 */
package unnamed;

import android.app.NotificationManager;

import androidx.core.content.ContextCompat;

import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager;

import kotlin.jvm.functions.Function0;

public final class NotificationManagerProvider implements Function0 {
    public final int kind;
    public final AppUpdateNotificationManager owner;

    public NotificationManagerProvider(AppUpdateNotificationManager manager, int i) {
        this.kind = i;
        this.owner = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object systemService = ContextCompat.getSystemService(this.owner.context, NotificationManager.class);
                // getSystemService yields null when the service is unavailable; this fails at once
                // with IllegalArgumentException instead of returning null.
                if (systemService == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (NotificationManager) systemService;
            }
            default:
                // Each call with a non-zero kind runs createNotificationChannel again before
                // returning the id, so the channel exists when the id is used.
                AppUpdateNotificationManager.access$createNotificationChannel(this.owner);
                return "APP_UPDATE_CHANNEL";
        }
    }
}
