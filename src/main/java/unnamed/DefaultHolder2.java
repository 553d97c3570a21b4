/*
 * Stateless class exposing one shared instance, created when the class initializes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder2 {
    @NotNull
    public static final DefaultHolder2 INSTANCE;
    static {
        INSTANCE = new DefaultHolder2();
    }
}
