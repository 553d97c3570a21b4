/*
 * Builds, once when the class is initialized, a single shared Intent with the new-task flag, an
 * explicit component and one string extra, all read through ClipboardUtils.getString. LAUNCH_EXTRA
 * is read the same way on its own.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public abstract class LauncherIntent {
    public static final Intent LAUNCH_INTENT;
    public static final String LAUNCH_EXTRA;

    static {
        Intent intent;

        ComponentName componentName = new ComponentName(ClipboardUtils.getString(""),
                ClipboardUtils.getString(""));
        String key = ClipboardUtils.getString("");
        String value = ClipboardUtils.getString("");
        LAUNCH_EXTRA = ClipboardUtils.getString("");

        intent = new Intent();
        intent.addFlags(268435456); // Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setComponent(componentName);
        intent.putExtra(key, value);

        // Every reader gets this same mutable Intent object, so a change made by one caller is
        // seen by all.
        LAUNCH_INTENT = intent;
    }
}
