/*
 * Defers a Kodein binding: invoke passes the stored NoArgBindingDI to one of three provider
 * methods, chosen by kind.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule;
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule;

import kotlin.jvm.functions.Function0;

import org.kodein.di.bindings.NoArgBindingDI;

public final class DiModuleProvider implements Function0 {
    public final int kind;
    public final NoArgBindingDI di;
    
    public DiModuleProvider(NoArgBindingDI di, int kind) {
        this.kind = kind;
        this.di = di;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the app update provider and kind 1 the CDN configuration; any other value
        // gives the CDN configuration factory. Each invoke calls the provider again.
        switch (this.kind) {
            case 0:
                return ComponentsAppUpdateDiConnectionModule.provideAppUpdate(di);
            case 1:
                return ComponentsConfigurationCdnDiConnectionModule.provideCdnConfiguration(di);
            default:
                return ComponentsConfigurationCdnDiConnectionModule.provideCdnConfigurationFactory(di);
        }
    }
}
