/*
 * Captures the Runtime, the system ActivityManager and a snapshot of device memory info, which is
 * filled in once at construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class MemoryMonitor {
    public final Runtime runtime;
    public final Context context;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        // Makes sure the shared logger is set up.
        AndroidLogger.getInstance();
    }

    public MemoryMonitor(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        this.context = context;
        // The "activity" service name yields the ActivityManager that the cast expects.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the object in place, so memoryInfo reflects memory at construction
        // time and is not refreshed later.
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
