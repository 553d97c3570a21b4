/*
 * Provides one shared instance of a class with no state or behavior.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyObject {
    @NotNull
    public static final EmptyObject INSTANCE = new EmptyObject();
}
