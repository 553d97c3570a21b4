package unnamed;

/**
 * Callback taking two int values and a message string.
 */
public interface WarningLogger {
    void log(int i, int i2, String str);

    // The GDPR and sign-up views report link clicks under these names; each hands on to log.
    default void onLabelClicked(int id, String text) {
        log(id, id, text);
    }

    default void onWarning(String message, String url) {
        log(-1, -1, url);
    }

    default void logWarning(String url) {
        log(-1, -1, url);
    }
}
