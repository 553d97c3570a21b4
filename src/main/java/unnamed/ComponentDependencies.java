package unnamed;

/**
 * What a component hands to the components built from it; the main component is one
 * (ExtendedMarker).
 */
public interface ComponentDependencies {
    android.content.Context getContext();
}
