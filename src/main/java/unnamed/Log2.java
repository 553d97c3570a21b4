/*
 * Static logging helpers. Each passes its message on to Logger only when the shared
 * MultiTypeHolder allows that level and message.
 */
package unnamed;

import android.util.Log;

public abstract class Log2 {

    /**
     * Created once at class load and shared by all three methods; it is built with the error
     * level.
     */
    public static final MultiTypeHolder logger = new MultiTypeHolder(Log.ERROR);

    // Levels: 3 = debug, 4 = info, 6 = error
    public static void error(String message) {
        if (logger.isAllowedPackage(Log.ERROR, message)) {
            Logger.INSTANCE.error(message);
        }
    }

    public static void info(String message) {
        if (logger.isAllowedPackage(Log.INFO, message)) {
            Logger.INSTANCE.info(message);
        }
    }

    public static void debug(String message) {
        if (logger.isAllowedPackage(Log.DEBUG, message)) {
            Logger.INSTANCE.debug(message);
        }
    }
}
