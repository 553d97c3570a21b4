/*
 * Supplies app-update dependencies in one of two modes, fixed by which constructor is used. Both
 * constructors take the same seven providers. The extra argument is a TypedHelper in mode 0 or a
 * device-info provider in mode 1, and either way it lands in one shared field. Nothing is cached
 * between calls, so each get call builds its result again.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule

/**
 * Mode 0 collects its providers into a list of lazy dependencies,
 * mode 1 builds a [ComponentsAppUpdateDiConnectionModule].
 */
class AppUpdateModuleProvider : ActionCallback3 {
    /**
     * Set only by the constructors, to 0 or 1. get sends any value other than 0 down the mode-1
     * branch.
     */
    @JvmField val mode: Int
    /**
     * In mode 0 this holds the module (the TypedHelper the component passes); in mode 1 it holds the device-info provider,
     * which get casts back.
     */
    @JvmField val moduleOrDeviceInfoProvider: Any
    /**
     * This field and the six below hold the same seven providers in both modes. Mode 1 casts each
     * provider's get result to a concrete module type and throws ClassCastException on a mismatch.
     */
    @JvmField val appUpdateConfigurationProvider: ActionCallback3
    @JvmField val androidDiConnectionModuleProvider: ActionCallback3
    @JvmField val commonUiConnectionModuleProvider: ActionCallback3
    @JvmField val networkDiConnectionModuleProvider: ActionCallback3
    @JvmField val coroutinesDiConnectionModuleProvider: ActionCallback3
    @JvmField val cdnDiConnectionModuleProvider: ActionCallback3
    @JvmField val sendAnalyticsEventProvider: ActionCallback3

    /**
     * Mode-1 constructor. Its arguments follow the field order, with the device-info provider
     * added last.
     */
    constructor(
        appUpdateConfigurationProvider: ActionCallback3,
        androidDiConnectionModuleProvider: ActionCallback3,
        commonUiConnectionModuleProvider: ActionCallback3,
        networkDiConnectionModuleProvider: ActionCallback3,
        coroutinesDiConnectionModuleProvider: ActionCallback3,
        cdnDiConnectionModuleProvider: ActionCallback3,
        sendAnalyticsEventProvider: ActionCallback3,
        deviceInfoDiConnectionModuleProvider: ActionCallback3,
    ) {
        mode = 1
        this.appUpdateConfigurationProvider = appUpdateConfigurationProvider
        this.androidDiConnectionModuleProvider = androidDiConnectionModuleProvider
        this.commonUiConnectionModuleProvider = commonUiConnectionModuleProvider
        this.networkDiConnectionModuleProvider = networkDiConnectionModuleProvider
        this.coroutinesDiConnectionModuleProvider = coroutinesDiConnectionModuleProvider
        this.cdnDiConnectionModuleProvider = cdnDiConnectionModuleProvider
        this.sendAnalyticsEventProvider = sendAnalyticsEventProvider
        moduleOrDeviceInfoProvider = deviceInfoDiConnectionModuleProvider
    }

    /**
     * Returns a new object on every call: a fresh ArrayList in mode 0 and a fresh
     * ComponentsAppUpdateDiConnectionModule in mode 1.
     */
    override fun get(): Any {
        return when (mode) {
            // Mode 0 calls no provider's get here; it only passes each provider to
            // AppConfigs.lazyOf.
            0 -> {
                val appUpdateConfiguration = AppConfigs.lazyOf(appUpdateConfigurationProvider)
                val androidDiConnectionModule = AppConfigs.lazyOf(androidDiConnectionModuleProvider)
                val commonUiConnectionModule = AppConfigs.lazyOf(commonUiConnectionModuleProvider)
                val networkDiConnectionModule = AppConfigs.lazyOf(networkDiConnectionModuleProvider)
                val coroutinesDiConnectionModule = AppConfigs.lazyOf(coroutinesDiConnectionModuleProvider)
                val cdnDiConnectionModule = AppConfigs.lazyOf(cdnDiConnectionModuleProvider)
                val sendAnalyticsEvent = AppConfigs.lazyOf(sendAnalyticsEventProvider)
                // Positions 0 to 6 hold configuration, coroutines, common UI, network, Android,
                // CDN and analytics, which is not the constructor's order. Moving any add changes
                // what each index holds.
                val list = ArrayList<Any?>()
                list.add(appUpdateConfiguration)
                list.add(coroutinesDiConnectionModule)
                list.add(commonUiConnectionModule)
                list.add(networkDiConnectionModule)
                list.add(androidDiConnectionModule)
                list.add(cdnDiConnectionModule)
                list.add(sendAnalyticsEvent)
                list
            }
            else -> {
                // Mode 1 calls each provider's get once per call, in this order, ending with
                // device info. The first provider that returns the wrong type throws
                // ClassCastException before the later providers run.
                val configuration = appUpdateConfigurationProvider.get() as AppUpdateConfiguration
                val androidModule = androidDiConnectionModuleProvider.get() as AndroidDiConnectionModule
                val commonUiModule = commonUiConnectionModuleProvider.get() as CommonUiConnectionModule
                val networkModule = networkDiConnectionModuleProvider.get() as ComponentsCommonNetworkDiConnectionModule
                val coroutinesModule = coroutinesDiConnectionModuleProvider.get() as CoroutinesDiConnectionModule
                val cdnModule = cdnDiConnectionModuleProvider.get() as ComponentsConfigurationCdnDiConnectionModule
                val analytics = sendAnalyticsEventProvider.get() as AppEventsSink
                // This cast to ActionCallback3 holds because only the mode-1 constructor leads to
                // this branch, and that constructor stores the device-info provider in this field.
                val deviceInfoModule = (moduleOrDeviceInfoProvider as ActionCallback3).get()
                        as ComponentsDeviceInfoDiConnectionModule
                // The arguments follow the module's own parameter order, with CDN before
                // coroutines, which differs from the order in which the providers are fetched
                // above.
                ComponentsAppUpdateDiConnectionModule(
                    configuration,
                    androidModule,
                    commonUiModule,
                    networkModule,
                    cdnModule,
                    coroutinesModule,
                    analytics,
                    deviceInfoModule
                )
            }
        }
    }

    /**
     * Mode-0 constructor: the TypedHelper comes first, then the same seven providers in the same
     * order as the mode-1 constructor.
     */
    constructor(
        module: TypedHelper,
        appUpdateConfigurationProvider: ActionCallback3,
        androidDiConnectionModuleProvider: ActionCallback3,
        commonUiConnectionModuleProvider: ActionCallback3,
        networkDiConnectionModuleProvider: ActionCallback3,
        coroutinesDiConnectionModuleProvider: ActionCallback3,
        cdnDiConnectionModuleProvider: ActionCallback3,
        sendAnalyticsEventProvider: ActionCallback3,
    ) {
        mode = 0
        moduleOrDeviceInfoProvider = module
        this.appUpdateConfigurationProvider = appUpdateConfigurationProvider
        this.androidDiConnectionModuleProvider = androidDiConnectionModuleProvider
        this.commonUiConnectionModuleProvider = commonUiConnectionModuleProvider
        this.networkDiConnectionModuleProvider = networkDiConnectionModuleProvider
        this.coroutinesDiConnectionModuleProvider = coroutinesDiConnectionModuleProvider
        this.cdnDiConnectionModuleProvider = cdnDiConnectionModuleProvider
        this.sendAnalyticsEventProvider = sendAnalyticsEventProvider
    }
}
