/*
 * Adds no members; implementing it means implementing ViewStateController.
 */
package unnamed;

public interface ViewMarker extends ViewStateController {
}
