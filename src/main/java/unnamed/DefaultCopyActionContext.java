/*
 * Exposes one shared, stateless CopyActionContext through INSTANCE for Kotlin path copy actions.
 */
package unnamed;

import kotlin.io.path.CopyActionContext;

import org.jetbrains.annotations.NotNull;

public final class DefaultCopyActionContext implements CopyActionContext {

    @NotNull
    public static final DefaultCopyActionContext INSTANCE = new DefaultCopyActionContext();
}
