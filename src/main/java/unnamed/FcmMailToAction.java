/*
 * Wraps a MailTo as an action of type OpenMailTo with the fixed id 102, and hands the MailTo back
 * as its payload.
 */
package unnamed;

import android.net.MailTo;

import androidx.annotation.NonNull;

import com.dorrarex.passwordmanager.fcm.FcmActionType;

/**
 * Represents action for reacting on some FCM event
 */
public final class FcmMailToAction implements FcmAction {

    public final MailTo mMailTo;

    public FcmMailToAction(MailTo mailTo) {
        mMailTo = mailTo;
    }

    @Override
    public final int getId() {
        return 102;
    }

    @Override
    public final FcmActionType getType() {
        return FcmActionType.OpenMailTo;
    }

    @NonNull
    @Override
    public final String toString() {
        // The notification id printed here is the same literal 102 that getId returns, so both
        // must change together.
        return "FcmActionMailTo{" +
                "mUrl=" + mMailTo +
                ", mNotificationId=" + 102 +
                '}';
    }

    @Override
    public final Object getPayload() {
        return mMailTo;
    }
}
