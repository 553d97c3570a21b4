/*
 * Interface for a property reference that also acts as a no-argument function, giving its value,
 * delegate and getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PropertyAccessor extends ConstantDescriptor, Function0 {
    Object get();

    Object getDelegate();

    Getter getGetter();
}
