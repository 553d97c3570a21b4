/*
 * Single-method contract that supplies a value of unspecified type on demand.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
