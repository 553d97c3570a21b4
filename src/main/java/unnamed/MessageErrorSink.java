package unnamed;

/**
 * Callback that receives either a text message or a failure.
 */
public interface MessageErrorSink {
    void onMessage(String str);

    void onError(Throwable th);

    /** The locator's breadcrumb form (ServiceLocator logs through its crash-log sink so). */
    default void log(String message) {
        onMessage(message);
    }

    /** The locator's caught-exception form. */
    default void logException(Throwable error) {
        onError(error);
    }
}
