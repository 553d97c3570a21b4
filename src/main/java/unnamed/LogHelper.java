package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

abstract public class LogHelper {
    public static final Pattern SANITIZE_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * Null or empty messages are dropped. All others are logged at error level.
     */
    public static void logError(String str, String str2) {
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        Log.e(str, sanitize(str2));
    }

    /**
     * Returns "" for null or empty input, and otherwise a copy of the text.
     */
    public static String sanitize(String str) {
        StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
        }
        return sb.toString();
    }
}
