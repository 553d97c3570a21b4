package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Only holds the constant 0. Loading the class runs the static block.
 */
public abstract class ConcurrentCacheHolder {
    public static final int DEFAULT_ZERO = 0;

    static {
        // maps are created and not kept
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
