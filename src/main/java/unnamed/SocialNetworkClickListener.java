package unnamed;

/**
 * The about screen's social-icon click target (AboutActivityHelper): SocialNetworksView wraps it in
 * TypedDispatcher kind 8, which opens the network's page from the activity it holds.
 */
public interface SocialNetworkClickListener {
}
