package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults {
    /**
     * Always 0; assigned in the static block, not inline.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Resolves libcore's Memory class when this class is initialised.
        Class<Memory> memoryClass = Memory.class;
    }
}
