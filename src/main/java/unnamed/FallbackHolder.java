/*
 * Shared single instance, reached through the non-null static INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FallbackHolder {
    @NotNull
    public static final FallbackHolder INSTANCE = new FallbackHolder();
}
