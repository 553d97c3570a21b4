package unnamed;

import libcore.io.Memory;

/**
 * DEFAULT_VALUE is always 0; the class holds no state (SharedDefaults keeps one instance).
 */
public class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Resolves libcore.io.Memory when this class is loaded
        Class<Memory> memoryClass = Memory.class;
    }
}
