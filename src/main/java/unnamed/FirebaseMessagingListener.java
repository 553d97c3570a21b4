/*
 * Forwards callbacks to static FirebaseMessaging methods. A new token always goes to one method. A
 * success result goes to one of three methods chosen by kind, cast to the type that method takes.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingListener(FirebaseMessaging messaging, int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public void onNewToken(String token) {
        FirebaseMessaging.ᐟ(messaging, token);
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 1 expects a SnapshotResult and kind 2 a Void. Any other kind, 0 included, casts the
        // result to CloudMessage, so a result of the wrong type throws ClassCastException.
        switch (kind) {
            default:
                FirebaseMessaging.ᗮ(messaging, (CloudMessage) result);
                break;

            case 1:
                FirebaseMessaging.ᴸ(messaging, (SnapshotResult) result);
                break;

            case 2:
                FirebaseMessaging.難經本義(messaging, (Void) result);
                break;
        }
    }
}
