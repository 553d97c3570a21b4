package unnamed;

/**
 * The string building the compiler outlined from the decompiled toString methods.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * prefix, the number, then suffix: concat(3, "ImportStarted(total=", ")") gives
     * "ImportStarted(total=3)".
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
