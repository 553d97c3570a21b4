package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * emptyKey is one shared triple of three nulls. cachedKey is mutable and starts out null.
 */
public final class EmptyKeyHolder {
    public static MethodTriple cachedKey;
    @NotNull
    public static final EmptyKeyHolder INSTANCE;
    public static final MethodTriple emptyKey;

    static {
        EmptyKeyHolder holder = new EmptyKeyHolder();
        INSTANCE = holder;
        emptyKey = new MethodTriple(null, null, null);
    }
}
