/*
 * A readable property that can also be written, either directly or through its setter function.
 */
package unnamed;

public interface PropertyAccessor2 extends ReadableProperty, ConstantDescriptor {
    TwoArgFunction getSetter();

    void set(Object receiver, Object value);
}
