/*
 * Process-wide static HashSet with no element type; HashSet has no synchronization, so concurrent
 * callers must coordinate themselves.
 */
package unnamed;

import java.util.HashSet;

public final class ClassSetHolder {

    public static final HashSet registeredClasses = new HashSet<>();
}
