package unnamed;

/**
 * A binary operation that combines two values into one.
 */
public interface BinaryOperation {
    /**
     * Implementations decide how null arguments are handled; the interface sets no rule.
     */
    Object combine(Object a, Object b);
}
