/*
 * Provides a memberless implementation of MarkerInterface2 that adds no state or behavior.
 */
package unnamed;

public final class NullMarkerImpl implements MarkerInterface2 {}
