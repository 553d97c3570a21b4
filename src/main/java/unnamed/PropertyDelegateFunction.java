/*
 * A two-argument function that also offers a delegate lookup and a getter callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PropertyDelegateFunction extends ConstantDescriptor, Function2 {
    Object getDelegate(Object obj, Object obj2);

    BinaryCallback getGetter();
}
