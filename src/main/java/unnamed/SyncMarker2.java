/*
 * Marker interface with no members; implementing types share only this type.
 */
package unnamed;

public interface SyncMarker2 {
}
