/*
 * One Function1 class serving four DI factory functions: the kind fixed at construction picks
 * which connection module's static method receives the stored module and the argument of invoke.
 * Kinds 0 to 2 cast that argument to DirectDI and any other kind to NoArgBindingDI, and the module
 * is cast to that kind's module class, so a kind paired with the wrong module fails with
 * ClassCastException.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.di.YandexSsoDiConnectionModule;
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule;
import com.dorrarex.platform.components.wrappers.licensing.core.di.WrappersLicensingCoreDiConnectionModule;
import com.dorrarex.platform.components.wrappers.myk.core.di.WrappersMykCoreDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DirectDI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class DiModuleInitializer implements Function1 {
    public final int kind;
    public final DiModuleBase module;

    public DiModuleInitializer(DiModuleBase diModuleBase, int i) {
        this.kind = i;
        this.module = diModuleBase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WrappersKsnDiscoveryDiConnectionModule.createDiscoveryBinding((WrappersKsnDiscoveryDiConnectionModule) this.module, (DirectDI) obj);
            case 1:
                WrappersLicensingCoreDiConnectionModule.configureLicensingCore((WrappersLicensingCoreDiConnectionModule) this.module, (DirectDI) obj);
                // The licensing setup returns nothing, so this kind yields null.
                return null;
            case 2:
                return WrappersMykCoreDiConnectionModule.getMykCoreConfiguration((WrappersMykCoreDiConnectionModule) this.module, (DirectDI) obj);
            default:
                return YandexSsoDiConnectionModule.provideYandexSsoSettings((YandexSsoDiConnectionModule) this.module, (NoArgBindingDI) obj);
        }
    }
}
