/*
 * Logs errors via sanitize, which returns the text as given, or an empty string for null or empty
 * text.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

abstract public class LogHelper {
    public static final Pattern SANITIZE_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    public static void logError(String tag, String message) {
        // Null or empty messages are skipped, so nothing is logged for them.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.e(tag, sanitize(message));
    }

    public static String sanitize(String text) {
        StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(text)) {
            sb.append(text);
        }
        return sb.toString();
    }
}
