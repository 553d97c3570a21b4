/*
 * ViewStateController subtype that adds no members of its own.
 */
package unnamed;

public interface ScopeMarker extends ViewStateController {
}
