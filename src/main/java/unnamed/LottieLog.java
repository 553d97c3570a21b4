package unnamed;

import android.util.Log;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.L;

import java.util.HashSet;

/**
 * Logs Lottie warnings, each distinct message only once.
 */
public abstract class LottieLog {
    public static final ClassSetHolder holder = new ClassSetHolder();

    /**
     * Reads the default async update mode, which makes sure LottieConstants is loaded.
     */
    public static void ensureInitialized() {
        AsyncUpdates updates = L.getDefaultAsyncUpdates();
    }

    /**
     * The message text is the only key, so a later call with the same text logs nothing, even with
     * a different throwable.
     */
    public static void warnOnce(String message) {
        HashSet loggedMessages = ClassSetHolder.registeredClasses;
        if (loggedMessages.contains(message)) return;
        Log.w("LOTTIE", message, null);
        loggedMessages.add(message);
    }

    /**
     * Shares one set with the overload above, so a message already logged without a throwable is
     * not logged again with one.
     */
    public static void warnOnce(String message, Throwable e) {
        HashSet loggedMessages = ClassSetHolder.registeredClasses;
        if (loggedMessages.contains(message)) return;
        Log.w("LOTTIE", message, e);
        loggedMessages.add(message);
    }
}
