package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import java.util.Set;

/**
 * The lines of an entry's clipboard text.
 */
public final class ClipboardUtils {
    /**
     * A plain stand-in for the hidden-string decoder LauncherIntent reads its component, extra and
     * resource names through: the hidden names stay hidden, so it decodes nothing and returns its
     * argument unchanged (the launch intent then resolves to nothing).
     */
    public static String getString(String encoded) {
        return encoded;
    }

    /**
     * A plain stand-in for the hidden-string decoder AutoStartObserver reads its settings intent
     * action, observed URI and column names through: the hidden names stay hidden, so it decodes
     * nothing and returns its argument unchanged.
     */
    public static String decode(String encoded) {
        return encoded;
    }

    /**
     * Puts the text on the clipboard as plain text (a notification's copy action); false when the
     * device has no clipboard service.
     */
    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return false;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
        return true;
    }

    /** One line: the caption (a string resource), a colon and the value. */
    public static String formatLabel(Context context, int captionId, String value) {
        return context.getString(captionId) + ": " + value + "\n";
    }

    /**
     * An account as share text: its name, address and the chosen logins, or all its logins when
     * none is chosen (Helpers.describeAccount).
     */
    public static String describeEntity(AccountEntity account, Set<Guid> logins) {
        return Helpers.describeAccount(account, logins);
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
