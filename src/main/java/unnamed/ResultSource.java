/*
 * Exposes a ReleasableGuard through getGuard, its only method.
 */
package unnamed;

public interface ResultSource {

    ReleasableGuard getGuard();
}
