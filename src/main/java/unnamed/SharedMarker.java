/*
 * Adds no members of its own, so implementing it means implementing ViewStateController.
 */
package unnamed;

public interface SharedMarker extends ViewStateController {
}
