/*
 * Single-method interface whose implementations return a value for a given object and
 * ConstantDescriptor.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue(Object object, ConstantDescriptor constantDescriptor);
}
