package unnamed;

import com.dorrarex.platform.components.common.launchers.ComponentsLaunchersDiConnectionModule;
import com.dorrarex.platform.components.ksn.statistics.di.ComponentsKsnStatisticsDiConnectionModule;
import com.dorrarex.platform.components.licensing.di.ComponentsLicensingDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DI;
import org.kodein.di.DirectDI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class DiBindingDispatcher implements Function1 {
    /**
     * The index must match the argument type the binding will pass in. For example, a DirectDI
     * handed to a case that expects a NoArgBindingDI fails the cast with ClassCastException.
     */
    public final int index;

    public DiBindingDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return ComponentsKsnStatisticsDiConnectionModule.provideKsnStatisticsApi((DirectDI) value);
            case 1:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsService((NoArgBindingDI) value);
            case 2:
                // This is the only case that receives a DI.Builder.SetBinder instead of a DI
                // context.
                return ComponentsKsnStatisticsDiConnectionModule.bindModuleSet((DI.Builder.SetBinder) value);
            case 3:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsSender((NoArgBindingDI) value);
            case 4:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsRepository((NoArgBindingDI) value);
            case 5:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsDomainService((NoArgBindingDI) value);
            case 6:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsSettings((NoArgBindingDI) value);
            case 7:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsInteractor((NoArgBindingDI) value);
            case 8:
                return ComponentsKsnStatisticsDiConnectionModule.provideStatisticsComponent((NoArgBindingDI) value);
            case 9:
                // From here to index 15, each launcher provider takes a DirectDI.
                return ComponentsLaunchersDiConnectionModule.provideLauncher((DirectDI) value);
            case 10:
                return ComponentsLaunchersDiConnectionModule.provideActivityLauncher((DirectDI) value);
            case 11:
                return ComponentsLaunchersDiConnectionModule.provideUrlLauncher((DirectDI) value);
            case 12:
                return ComponentsLaunchersDiConnectionModule.provideIntentLauncher((DirectDI) value);
            case 13:
                return ComponentsLaunchersDiConnectionModule.provideLauncherFactory((DirectDI) value);
            case 14:
                return ComponentsLaunchersDiConnectionModule.provideScreenLauncher((DirectDI) value);
            case 15:
                return ComponentsLaunchersDiConnectionModule.provideLauncherRouter((DirectDI) value);
            case 16:
                ComponentsLicensingDiConnectionModule.bindConfigurationFailure((NoArgBindingDI) value);
                throw null;
            case 17:
                // The licensing providers from 17 to 24 take a NoArgBindingDI.
                return ComponentsLicensingDiConnectionModule.provideLicensingFactory((NoArgBindingDI) value);
            case 18:
                return ComponentsLicensingDiConnectionModule.provideLicenseStorage((NoArgBindingDI) value);
            case 19:
                return ComponentsLicensingDiConnectionModule.provideLicensingManager((NoArgBindingDI) value);
            case 20:
                return ComponentsLicensingDiConnectionModule.provideLicenseInteractor((NoArgBindingDI) value);
            case 21:
                return ComponentsLicensingDiConnectionModule.provideDefaultLicenseSource((NoArgBindingDI) value);
            case 22:
                return ComponentsLicensingDiConnectionModule.provideLicenseRepository((NoArgBindingDI) value);
            case 23:
                return ComponentsLicensingDiConnectionModule.provideLicenseChecker((NoArgBindingDI) value);
            case 24:
                return ComponentsLicensingDiConnectionModule.provideLicensingService((NoArgBindingDI) value);
            case 25:
                // Indices 25 to 28 and the default take a DirectDI, so index 29, or any larger or
                // negative value, reaches the activation handler provider.
                return ComponentsMykAuthDiConnectionModule.provideActivationCommonDomain((DirectDI) value);
            case 26:
                return ComponentsMykAuthDiConnectionModule.provideMykActivationState((DirectDI) value);
            case 27:
                return ComponentsMykAuthDiConnectionModule.provideActivationRenewalStore((DirectDI) value);
            case 28:
                return ComponentsMykAuthDiConnectionModule.provideActivationDependency((DirectDI) value);
            default:
                return ComponentsMykAuthDiConnectionModule.provideMykActivationHandler((DirectDI) value);
        }
    }
}
