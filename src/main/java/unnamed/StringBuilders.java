package unnamed;

public final class StringBuilders {
    /** A builder that starts with the given text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    /** Appends each part to the builder and gives the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
