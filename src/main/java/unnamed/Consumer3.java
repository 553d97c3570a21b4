package unnamed;

/**
 * Receives one value, such as the outcome of a notification link action.
 */
public interface Consumer3 {
    void accept(Object value);
}
