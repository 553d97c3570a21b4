package unnamed;

/**
 * Accepts two values.
 */
public interface BiConsumerCallback {

    /**
     * Both arguments are untyped; implementations cast as they need.
     */
    void accept(Object a, Object b);
}
