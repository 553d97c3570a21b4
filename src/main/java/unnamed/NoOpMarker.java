/*
 * Implements MapHolder with no fields and no methods of its own.
 */
package unnamed;

public final class NoOpMarker implements MapHolder {
    public NoOpMarker() {
    }
}
