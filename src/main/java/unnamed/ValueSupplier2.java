package unnamed;

import java.util.function.Supplier;

/**
 * A supplier of a value.
 *
 * @param <T> type of value supplied by the supplier.
 */
public interface ValueSupplier2<T> extends Supplier<T> {

    /**
     * Returns the value.
     *
     * @return the value.
     *
     * @see #get()
     */
    T getValue();

}
