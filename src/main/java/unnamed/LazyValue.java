/*
 * Contract exposing a value through getValue, paired with an isInitialized flag.
 */
package unnamed;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
