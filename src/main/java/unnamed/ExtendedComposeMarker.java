package unnamed;

/**
 * An analytics event that the AppsFlyer logger reports.
 */
public interface ExtendedComposeMarker extends AnalyticsListener {
}
