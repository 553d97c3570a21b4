package unnamed

import android.content.Context

/**
 * Properties initialize in declaration order. A provider must be declared after every provider it
 * is given, or it receives null.
 */
internal class AppComponent4(analyticsSetting: AnalyticsSetting) {
    val self: AppComponent4 = this
    val componentFactory: ActionCallback3 = AppConfigs.lazy(ComponentFactory3(analyticsSetting, 22))
    val contextProvider: ActionCallback3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 0))
    val chromePool: ActionCallback3 = AppConfigs.lazy(AppMatchUtils.chromeLaunchFallbackPool)
    val serviceProvider1: ActionCallback3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 28))
    val serviceProvider2: ActionCallback3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 5))
    val httpPool: ActionCallback3 = AppConfigs.lazy(HttpUtil.sizedPoolSmall)
    val switchingProvider: ActionCallback3 = AppConfigs.lazy(SwitchingProvider3(contextProvider, httpPool, 27))
    val switchingProvider2: ActionCallback3 = AppConfigs.lazy(SwitchingProvider3(analyticsSetting, switchingProvider, chromePool, 29))
    val providerFactory1: ActionCallback3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 3))
    val providerFactory5: ActionCallback3 = AppConfigs.lazy(ProviderFactory5(analyticsSetting, contextProvider, providerFactory1))
    val providerFactory1b: ActionCallback3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 2))
    val defaultProviderA: ActionCallback3 = AppConfigs.lazy(AppUtils3.defaultFactory)
    val defaultProviderB: ActionCallback3 = AppConfigs.lazy(AppUtils3.sharedFactory)
    val providerFactory3: ActionCallback3 = AppConfigs.lazy(ProviderFactory3(analyticsSetting, chromePool, defaultProviderB, defaultProviderA, 9))
    val serviceProvider3: ActionCallback3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 26))
    val serviceProvider4: ActionCallback3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 25))
    /**
     * Unlike the others, this and componentFactory2 are plain instances built with the component,
     * not wrapped in AppConfigs.lazy.
     */
    val serviceProvider5: ServiceProvider2 = ServiceProvider2(defaultProviderB, 29)
    val switchProvider: ActionCallback3 = AppConfigs.lazy(SwitchProvider(analyticsSetting, serviceProvider5))
    val componentFactory2: ComponentFactory3 = ComponentFactory3(7)
    val providerFactory1c: ActionCallback3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 1))
    /**
     * Casts whatever contextProvider yields. A non-Context value throws ClassCastException.
     */
    fun getContext(): Context = contextProvider.get() as Context
    /**
     * Each call builds a new AppResourceProvider.
     */
    fun createSettingsHelper(): AppResourceProvider = AppResourceProvider(contextProvider.get() as Context)
}
