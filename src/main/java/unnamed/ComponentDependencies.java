package unnamed;

/**
 * What a component hands to the components that depend on it; the main component is one
 * (through ExtendedMarker).
 */
public interface ComponentDependencies {
}
