/*
 * Marker interface that adds no members to SsoClock.
 */
package unnamed;

public interface BaseMarker2 
    extends SsoClock {
}
