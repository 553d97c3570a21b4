package unnamed;

import libcore.io.Memory;

/**
 * Abstract, so it cannot be instantiated directly. It only holds FLAG_NONE.
 */
public abstract class MemoryCompat {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // Resolving the class literal fails initialization when libcore's Memory is missing.
        Class<Memory> memoryClass = Memory.class;
    }
}
