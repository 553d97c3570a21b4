package unnamed;

/**
 * Builds the text of data classes' toString.
 */
public final class StringBuilderHelpers {

    /**
     * (7, "a=", ", b=") gives a builder holding "a=7, b=".
     */
    public static StringBuilder startWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The int goes in before the closing text; the builder's full contents are returned.
     */
    public static String appendAndClose(StringBuilder stringBuilder, String close, int value) {
        stringBuilder.append(value);
        stringBuilder.append(close);
        return stringBuilder.toString();
    }
}
