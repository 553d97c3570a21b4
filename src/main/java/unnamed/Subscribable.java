/*
 * Marker subtype of ViewStateController that declares nothing further.
 */
package unnamed;

public interface Subscribable extends ViewStateController {
}
