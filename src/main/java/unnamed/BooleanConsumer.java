package unnamed;

/**
 * Receives whether the app came up ready (true) or failed to start (false).
 */
public interface BooleanConsumer {
    void accept(boolean value);
}
