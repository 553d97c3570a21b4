/*
 * Class with no members that implements SsoSessionCache.
 */
package unnamed;

public final class EmptyMarker implements SsoSessionCache { }
