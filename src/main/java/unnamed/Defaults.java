package unnamed;

import libcore.io.Memory;

/**
 * DEFAULT_VALUE is always 0; the class is abstract and holds no state.
 */
public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Resolves libcore.io.Memory when this class is loaded
        Class<Memory> memoryClass = Memory.class;
    }
}
