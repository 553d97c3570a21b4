/*
 * Shared single instance, exposed through the non-null static INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {
    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
