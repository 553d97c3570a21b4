/*
 * Single-method contract that turns a LazyServiceLocator into an object, with the result type left
 * open.
 */
package unnamed;

public interface Mapper {
    Object map(LazyServiceLocator lazyServiceLocator);
}
