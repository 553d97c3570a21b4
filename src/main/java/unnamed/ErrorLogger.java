package unnamed;

import android.util.Log;

/**
 * Logs the errors that the vault code catches and goes on from.
 */
public final class ErrorLogger {
    public static final String TAG = "KPM";

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, "error", error);
    }
}
