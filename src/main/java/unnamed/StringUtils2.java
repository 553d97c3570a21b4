package unnamed;

import android.text.TextUtils;

/**
 * String checks used by the app's helpers.
 */
public final class StringUtils2 {
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Both null, or the same characters. */
    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /** Null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
