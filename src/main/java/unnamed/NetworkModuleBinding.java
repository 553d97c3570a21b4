/*
 * Function object that runs one of two methods of a network DI module, chosen by the bindingKind
 * fixed at construction. Kind 0 provides the configuration from a no-arg binding context, and any
 * other kind binds the configuration set through a set binder.
 */
package unnamed;

import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class NetworkModuleBinding implements Function1 {
    public final int bindingKind;
    public final ComponentsCommonNetworkDiConnectionModule module;

    public NetworkModuleBinding(ComponentsCommonNetworkDiConnectionModule componentsCommonNetworkDiConnectionModule, int i) {
        this.bindingKind = i;
        this.module = componentsCommonNetworkDiConnectionModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.bindingKind;
        ComponentsCommonNetworkDiConnectionModule componentsCommonNetworkDiConnectionModule = this.module;
        // The argument must match the chosen kind's type, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                return ComponentsCommonNetworkDiConnectionModule.provideConfiguration(componentsCommonNetworkDiConnectionModule, (NoArgBindingDI) obj);
            default:
                return ComponentsCommonNetworkDiConnectionModule.bindConfigurationSet(componentsCommonNetworkDiConnectionModule, (DI.Builder.SetBinder) obj);
        }
    }
}
