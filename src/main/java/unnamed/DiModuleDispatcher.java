/*
 * One Function1 class standing in for fourteen DI provider lambdas. The index fixed at
 * construction picks which module's factory is invoked. The invoke argument is cast to the type
 * that factory expects and passed straight through, and the factory's result is returned.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.di.YandexSsoDiConnectionModule;
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule;
import com.dorrarex.platform.components.wrappers.ksn.statistics.di.WrappersKsnStatisticsDiConnectionModule;
import com.dorrarex.platform.components.wrappers.ksn.statistics.lin.di.WrappersKsnStatisticsLinDiConnectionModule;
import com.dorrarex.platform.components.wrappers.licensing.core.di.WrappersLicensingCoreDiConnectionModule;
import com.dorrarex.platform.components.wrappers.myk.core.di.WrappersMykCoreDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DirectDI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class DiModuleDispatcher implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 12 map to specific providers, and any other value
     * falls to the SSO handler provider.
     */
    public final int index;

    public DiModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object da) {
        // The cast must match the branch. Branches 6, 7 and 11 expect NoArgBindingDI and branch 9
        // expects an Integer; the rest expect DirectDI. A wrong pairing fails with
        // ClassCastException.
        switch (this.index) {
            case 0:
                return WrappersKsnDiscoveryDiConnectionModule.buildServiceLocatorModuleSpec((DirectDI) da);
            case 1:
                return WrappersKsnStatisticsDiConnectionModule.provideKsnStatistics((DirectDI) da);
            case 2:
                return WrappersKsnStatisticsDiConnectionModule.provideKsnStatisticsSender((DirectDI) da);
            case 3:
                return WrappersKsnStatisticsDiConnectionModule.provideDefaultKsnStatisticsWrapper((DirectDI) da);
            case 4:
                return WrappersKsnStatisticsLinDiConnectionModule.createModuleSpec((DirectDI) da);
            case 5:
                return WrappersLicensingCoreDiConnectionModule.createLicensingModuleSpec((DirectDI) da);
            case 6:
                return WrappersMykCoreDiConnectionModule.provideMykCoreFactory((NoArgBindingDI) da);
            case 7:
                return WrappersMykCoreDiConnectionModule.provideMykCoreListener((NoArgBindingDI) da);
            case 8:
                return WrappersMykCoreDiConnectionModule.createServiceLocatorModuleSpec((DirectDI) da);
            // Branch 9 only unboxes its Integer argument, so a null throws NullPointerException.
            // Otherwise it returns the boxed constant 2 whatever the number was.
            case 9:
                ((Integer) da).intValue();
                String str = AppOpsPermissionChecker.TAG;
                return 2;
            case 10:
                return YandexSsoDiConnectionModule.provideYandexAuthSdk((DirectDI) da);
            case 11:
                return YandexSsoDiConnectionModule.provideSsoController((NoArgBindingDI) da);
            case 12:
                return YandexSsoDiConnectionModule.provideYandexAuthHandler((DirectDI) da);
            default:
                return YandexSsoDiConnectionModule.provideSsoHandler((DirectDI) da);
        }
    }
}
