/*
 * Deferred producer for Kodein set bindings. Each instance holds a set binder and a variant code,
 * and invoke forwards the binder to one of six static entry factories in the app-update, KSN
 * statistics or network-notifier connection modules. The factory's return value is passed back to
 * the caller unchanged.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule;
import com.dorrarex.platform.components.ksn.statistics.di.ComponentsKsnStatisticsDiConnectionModule;
import com.dorrarex.platform.components.wrappers.instrumental.network.notifier.di.WrappersInstrumentalNetworkNotifierDiConnectionModule;

import kotlin.jvm.functions.Function0;

import org.kodein.di.DI;

public final class DiModuleSetup implements Function0 {
    public final int variant;
    /**
     * Binder handed unchanged to the chosen factory on every invoke.
     */
    public final DI.Builder.SetBinder setBinder;

    public DiModuleSetup(DI.Builder.SetBinder setBinder, int i) {
        this.variant = i;
        this.setBinder = setBinder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 3 select the four app-update entries and 4 selects the statistics entry. Any
        // other value, including negatives, falls to the network-notifier entry.
        switch (this.variant) {
            case 0:
                return ComponentsAppUpdateDiConnectionModule.bindFirstSetEntry(this.setBinder);
            case 1:
                return ComponentsAppUpdateDiConnectionModule.bindSecondSetEntry(this.setBinder);
            case 2:
                return ComponentsAppUpdateDiConnectionModule.bindThirdSetEntry(this.setBinder);
            case 3:
                return ComponentsAppUpdateDiConnectionModule.bindFourthSetEntry(this.setBinder);
            case 4:
                return ComponentsKsnStatisticsDiConnectionModule.bindStatisticsSetEntry(this.setBinder);
            default:
                return WrappersInstrumentalNetworkNotifierDiConnectionModule.bindNotifierSetEntry(this.setBinder);
        }
    }
}
