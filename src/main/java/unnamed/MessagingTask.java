package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {

    /**
     * Selects which FirebaseMessaging routine the run method invokes.
     */
    public final int mode;

    /**
     * An instance of the Firebase Cloud Messaging class.
     */
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging firebaseMessaging, int mode) {
        this.mode = mode;
        messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 selects the first routine; every other value, including negatives, runs the
        // second.
        switch (mode) {
            case 0:
                FirebaseMessaging.יּ(messaging);
                return;
            default:
                FirebaseMessaging.ᔈ(messaging);
                return;
        }
    }
}
