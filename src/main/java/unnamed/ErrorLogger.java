package unnamed;

import android.os.Build;
import android.util.Log;

/**
 * Logs the errors that the vault code catches and goes on from.
 */
public final class ErrorLogger {
    public static final String TAG = "KPM";

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    public static void reportError(Throwable error) {
        Log.w(TAG, error);
    }

    public static boolean isAndroidOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static void logError(Throwable error) {
        Log.e(TAG, "error", error);
    }
}
