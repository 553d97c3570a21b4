package unnamed;

/**
 * What KpmFirebaseMessagingService needs to handle a message or a new token (ServiceProvider2
 * case 17 builds it; ActionHolder.reference keeps the newest one weakly).
 */
public final class MessagingState {
    /**
     * Id of a notification without a parsed action (the actions use 101 and 102), so every such
     * notification replaces the previous one.
     */
    public final int defaultNotificationId = 100;

    public final AppContextHolder contextProvider;
    public final NotificationChannelHelper notificationChannels;
    public final SystemRequirementFactory actionParser;
    public final Messaging messageListeners;
    public final TokenDispatcher tokenDispatcher;
    public final IntentDataHolder holder;

    /**
     * Set from the notifications setting (AutoInitConsumer); notifications are shown only while it
     * is true. Data-only messages reach the listeners either way.
     */
    public volatile boolean notificationsEnabled;

    public MessagingState(AppContextHolder contextProvider, NotificationChannelHelper notificationChannels, SystemRequirementFactory actionParser, Messaging messageListeners, TokenDispatcher tokenDispatcher, IntentDataHolder holder) {
        this.contextProvider = contextProvider;
        this.notificationChannels = notificationChannels;
        this.actionParser = actionParser;
        this.messageListeners = messageListeners;
        this.tokenDispatcher = tokenDispatcher;
        this.holder = holder;
    }
}
