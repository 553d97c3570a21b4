package unnamed;

/**
 * Callback taking two int values and a message string.
 */
public interface WarningLogger {
    void log(int i, int i2, String str);
}
