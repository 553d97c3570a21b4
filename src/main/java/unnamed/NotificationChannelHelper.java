/*
 * Creates notification channels and gives the text for each notification group. Name and summary
 * are chosen by the group's ordinal: 1, 2 and every other value each map to their own string
 * resource. Each construction logs whether the app may post notifications.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.dorrarex.passwordmanager.ui.notifications.NotificationManager$NotificationGroup;

public final class NotificationChannelHelper implements NotificationChannelFactory {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationChannelHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        Analytics.logStringEvent("notification_permission", String.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled()));
    }

    public final String getChannelName(NotificationManager$NotificationGroup group) {
        int i = group.ordinal();
        if (i != 1) {
            // Ordinal 1 and ordinal 2 each get their own name. Every other group falls back to a
            // third name.
            return i != 2 ? this.context.getString(2132018169) : this.context.getString(2132017725);
        }
        return this.context.getString(2132017409);
    }

    public final void createChannel(String channelId, String channelName, String description, int importance, boolean showBadge, boolean isSoundEnabled) {
        // Below API 26 there are no channels, so the call does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setShowBadge(showBadge);
            if (!isSoundEnabled) {
                // A null sound with null attributes makes the channel silent.
                notificationChannel.setSound(null, null);
            }
            if (!TextUtils.isEmpty(description)) {
                notificationChannel.setDescription(description);
            }
            // The legacy "Main" channel is deleted on every call before the new channel is
            // created. Deleting an id that does not exist is harmless.
            this.notificationManager.deleteNotificationChannel("Main");
            this.notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final String getGroupSummary(NotificationManager$NotificationGroup group) {
        int i = group.ordinal();
        if (i != 1) {
            // Ordinal 2 has no summary and returns null, so callers must handle a missing summary.
            return i != 2 ? this.context.getString(2132018168) : null;
        }
        return this.context.getString(2132017408);
    }

    public final String getGroupTag(NotificationManager$NotificationGroup group) {
        // Firebase and Popup get their own tags. All other groups share "Main_storage".
        switch (group) {
            case Firebase:
                return "Firebase";
            case Popup:
                return "Popup";
            default:
                return "Main_storage";
        }
    }
}
