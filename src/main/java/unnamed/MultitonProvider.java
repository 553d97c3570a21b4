/*
 * Deferred Kodein DI call: invoking it passes the stored multiton, binding context and key to one
 * of two static Multiton helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.kodein.di.bindings.BindingDI;
import org.kodein.di.bindings.Multiton;

public final class MultitonProvider implements Function0 {
    public final int switching_field;
    public final Multiton multiton;
    public final BindingDI bindingDI;
    public final Object key;

    public MultitonProvider(Multiton multiton, BindingDI bindingDI, Object obj, int i) {
        this.switching_field = i;
        this.multiton = multiton;
        this.bindingDI = bindingDI;
        this.key = obj;
    }

    @Override
    public final Object invoke() {
        // switching_field 0 selects the first helper; any other value, including a negative one,
        // selects the second.
        switch (this.switching_field) {
            case 0:
                return Multiton.難經本義(this.multiton, this.bindingDI, this.key);
            default:
                return Multiton.יִ(this.multiton, this.bindingDI, this.key);
        }
    }
}
