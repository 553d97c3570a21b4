package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

/**
 * The lines of an entry's clipboard text.
 */
public final class ClipboardUtils {
    /** One line: the caption (a string resource), a colon and the value. */
    public static String formatLabel(Context context, int captionId, String value) {
        return context.getString(captionId) + ": " + value + "\n";
    }

    /** One line per non-empty value, all with the same caption. */
    public static void appendFields(String[] values, int captionId, StringBuilder sb) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                sb.append(formatLabel(BaseKpmApplication.instance, captionId, value));
            }
        }
    }
}
