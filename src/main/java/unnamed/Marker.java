/*
 * Empty interface that only extends ViewStateController, adding no members of its own.
 */
package unnamed;

public interface Marker extends ViewStateController {
}
