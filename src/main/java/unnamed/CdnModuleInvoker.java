/*
 * Adapts the CDN connection module to a Kotlin Function1 so it can be passed wherever a
 * one-argument lambda is expected; the type code picks which of the module's two static provider
 * methods receives the argument.
 */
package unnamed;

import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DirectDI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class CdnModuleInvoker implements Function1 {
    public final int type;
    public final ComponentsConfigurationCdnDiConnectionModule module;

    public CdnModuleInvoker(ComponentsConfigurationCdnDiConnectionModule componentsConfigurationCdnDiConnectionModule, int i) {
        this.type = i;
        this.module = componentsConfigurationCdnDiConnectionModule;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 expects a NoArgBindingDI argument and any other type a DirectDI; the wrong
        // argument class fails with ClassCastException.
        switch (this.type) {
            case 0:
                return ComponentsConfigurationCdnDiConnectionModule.provideWithBindingDi(this.module, (NoArgBindingDI) obj);
            default:
                return ComponentsConfigurationCdnDiConnectionModule.provideWithDirectDi(this.module, (DirectDI) obj);
        }
    }
}
