package unnamed;

/**
 * Declares no members of its own, so instances carry only their type (the auth dialog factory the
 * DI module binds; the clipboard store Marker is ClipboardMarker).
 */
public final class MarkerImpl implements DialogChildFactory {}
