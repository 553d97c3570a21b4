/*
 * Declares an interface that adds nothing to ComponentDependencies, which it extends.
 */
package unnamed;

public interface ExtendedMarker extends ComponentDependencies {
}
