package unnamed;

/**
 * String checks used by the app's helpers.
 */
public final class StringUtils2 {
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
