package unnamed;

/**
 * The SSO session cache the auth DI module binds (its implementation, EmptyMarker, keeps nothing).
 */
public interface SsoSessionCache {
}
