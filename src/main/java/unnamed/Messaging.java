package unnamed;

/**
 * The listeners of data-only FCM messages: [provider] gives the Set of MessageListener the
 * messaging service calls; a null provider means there are no listeners.
 */
public final class Messaging {
    public final Provider3 provider;

    public Messaging(Provider3 provider) {
        this.provider = provider;
    }
}
