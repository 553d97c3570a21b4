package unnamed;

/**
 * Declares no members of its own, so instances carry only their type.
 */
public final class MarkerImpl implements Marker, DialogChildFactory {}
