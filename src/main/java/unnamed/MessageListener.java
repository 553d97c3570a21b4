package unnamed;

/**
 * Receives the data-only FCM messages KpmFirebaseMessagingService hands to the listeners set of
 * MessagingState.messageListeners.
 */
public interface MessageListener {
    void onDataMessage(FcmRemoteMessage message);
}
