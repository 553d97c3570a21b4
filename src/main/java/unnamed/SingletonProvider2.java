/*
 * Defers one of two Singleton operations on a stored BindingDI until invoke, so that it can be
 * passed where a Kotlin Function0 is expected. variant 0 calls Singleton.ᐟ, and any other value
 * calls Singleton.יּ. Both get the same singleton and di.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.kodein.di.bindings.BindingDI;
import org.kodein.di.bindings.Singleton;

public final class SingletonProvider2 implements Function0 {
    // Selects which of the two singleton lambdas invoke() runs.
    public final int variant;
    public final BindingDI di;
    public final Singleton singleton;

    public SingletonProvider2(Singleton singleton, BindingDI bindingDI, int variant) {
        this.variant = variant;
        this.singleton = singleton;
        this.di = bindingDI;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Singleton.ᐟ(this.singleton, this.di);
            default:
                return Singleton.יּ(this.singleton, this.di);
        }
    }
}
