package unnamed;

import android.util.Log;

/**
 * The crash log: breadcrumbs and caught exceptions that the app records for crash reports. No
 * crash-report service is reached here, so they go to the system log.
 */
public class CrashLogger {
    private static final String TAG = "CrashLog";

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void logException(Throwable error) {
        Log.w(TAG, error);
    }
}
