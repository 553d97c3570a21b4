package unnamed;

/** What makes the app's notification channels: NotificationChannelHelper. */
public interface NotificationChannelFactory {
}
