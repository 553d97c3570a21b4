/*
 * Holds one shared instance of a stateless implementation of a coroutines interface, reachable
 * through INSTANCE.
 */
package unnamed;

public final class EmptyContextHolder implements kotlin.coroutines.u142a {

    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();
}
