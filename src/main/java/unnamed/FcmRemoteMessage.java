/*
 * An immutable snapshot of a Firebase Cloud Messaging RemoteMessage, taken at construction. It
 * copies the header fields, the data map, and the notification title and body. toString lists
 * every field, including the data map.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import java.util.Map;

public final class FcmRemoteMessage {
    public final Map data;
    public final String from;
    public final boolean isSilent;
    public final String messageId;
    public final String messageType;
    public final String notificationBody;
    public final String notificationTitle;
    public final int priority;
    public final String to;

    public FcmRemoteMessage(RemoteMessage remoteMessage) {
        this.from = remoteMessage.getFrom();
        this.to = remoteMessage.getTo();
        this.messageId = remoteMessage.getMessageId();
        this.messageType = remoteMessage.getMessageType();
        this.priority = remoteMessage.getPriority();
        // The map is wrapped read-only, so a put through this field throws
        // UnsupportedOperationException.
        this.data = Collections.unmodifiableMap(remoteMessage.getData());
        RemoteMessage.Notification rn = remoteMessage.getNotification();
        // A message counts as silent only when it has no Notification object. A notification whose
        // title and body are both null is not silent.
        boolean is_silent = rn == null;
        this.isSilent = is_silent;
        this.notificationTitle = is_silent ? null : rn.getTitle();
        this.notificationBody = is_silent ? null : rn.getBody();
    }

    @Override
    public final String toString() {
        return "FcmRemoteMessage{isSilent=" + this.isSilent + ", from='" + this.from + "', to='" + this.to + "', messageId='" + this.messageId + "', messageType='" + this.messageType + "', notificationTitle='" + this.notificationTitle + "', notificationBody='" + this.notificationBody + "', priority=" + this.priority + ", dataMap=" + this.data + "}";
    }
}
