package unnamed;

public final class BuilderChars {
    /** Appends the number, then the character, and returns the text. */
    public static String appendIntThenChar(StringBuilder sb, int value, char last) {
        return sb.append(value).append(last).toString();
    }
}
