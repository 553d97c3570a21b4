package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The apps in the foreground now, as WindowFocusHandler asks when an activity loses focus: the
 * packages of the running processes the system lists as foreground, read under {@link #lock}.
 * Null when the system lists none.
 */
public final class ActivationStore {
    public static final Object lock = new Object();

    public static Set<QualifiedName> getScopes(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        Set<QualifiedName> scopes = new LinkedHashSet<>();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.pkgList != null) {
                for (String packageName : process.pkgList) {
                    scopes.add(new QualifiedName(packageName));
                }
            }
        }
        return scopes;
    }
}
