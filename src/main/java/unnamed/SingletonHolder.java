/*
 * Holds one eagerly created, shared instance and has no fields or behavior of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {

    @NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
