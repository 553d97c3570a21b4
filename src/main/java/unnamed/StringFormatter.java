package unnamed;

public final class StringFormatter {
    /** The prefix followed by the value's text, e.g. "Unlock with unknown secret:42". */
    public static String concatObject(Object value, String prefix) {
        return prefix + value;
    }
}
