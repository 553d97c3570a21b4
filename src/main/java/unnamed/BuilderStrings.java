package unnamed;

public final class BuilderStrings {
    /** Appends the number, then the suffix, and returns the text. */
    public static String appendIntThenSuffix(StringBuilder sb, String suffix, int value) {
        return sb.append(value).append(suffix).toString();
    }
}
