/*
 * Wires the app's dependencies as a graph of providers. Most of them are wrapped by
 * AppConfigs.lazy around a factory object, and the trailing integer tells apart instances of the
 * same factory class. Providers are passed into other factories as constructor arguments, so a
 * provider must be declared above every property that uses it. Kotlin runs property initializers
 * from top to bottom, and a provider referenced before its own line would still be null.
 * getContext and createSettingsHelper read the Context through contextProvider on each call.
 */
package unnamed

import android.content.Context

internal class AppComponent4(analyticsSetting: AnalyticsSetting) {
    val self: AppComponent4 = this
    val componentFactory: Provider3 = AppConfigs.lazy(ComponentFactory3(analyticsSetting, 22))
    /**
     * Feeds every ServiceProvider2 here, SwitchingProvider3, ProviderFactory5 and both Context
     * helpers, so it must stay near the top.
     */
    val contextProvider: Provider3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 0))
    // The EulaState provider (ComponentFactory3 kind 15): every consumer of chromePool casts it so.
    val chromePool: Provider3 = AppConfigs.lazy(ComponentFactory3(15))
    val serviceProvider1: Provider3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 28))
    val serviceProvider2: Provider3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 5))
    val httpPool: Provider3 = AppConfigs.lazy(ComponentFactory3(5))
    /**
     * Takes contextProvider and httpPool and is itself passed into switchingProvider2, so these
     * declarations have to keep this order.
     */
    val switchingProvider: Provider3 = AppConfigs.lazy(SwitchingProvider3(contextProvider, httpPool, 27))
    val switchingProvider2: Provider3 = AppConfigs.lazy(SwitchingProvider3(analyticsSetting, switchingProvider, chromePool, 29))
    val providerFactory1: Provider3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 3))
    val providerFactory5: Provider3 = AppConfigs.lazy(ProviderFactory5(analyticsSetting, contextProvider, providerFactory1))
    val providerFactory1b: Provider3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 2))
    val defaultProviderA: Provider3 = AppConfigs.lazy(ComponentFactory3(23))
    val defaultProviderB: Provider3 = AppConfigs.lazy(ComponentFactory3(12))
    /**
     * Note the argument order: defaultProviderB is passed before defaultProviderA.
     */
    val providerFactory3: Provider3 = AppConfigs.lazy(ProviderFactory3(analyticsSetting, chromePool, defaultProviderB, defaultProviderA, 9))
    val serviceProvider3: Provider3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 26))
    val serviceProvider4: Provider3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 25))
    /** The remote security service client, RssManager (ServiceProvider2 case 30). */
    val rssManagerProvider: Provider3 = AppConfigs.lazy(ServiceProvider2(contextProvider, 30))
    /**
     * Unlike most entries, this one is not wrapped by AppConfigs.lazy. switchProvider and
     * dependency10 both hold this same ServiceProvider2 object, and whether get() returns a cached
     * instance depends on ServiceProvider2.
     */
    val serviceProvider5: ServiceProvider2 = ServiceProvider2(defaultProviderB, 29)
    val switchProvider: Provider3 = AppConfigs.lazy(SwitchProvider(analyticsSetting, serviceProvider5))
    /**
     * Also built directly rather than through AppConfigs.lazy.
     */
    val componentFactory2: ComponentFactory3 = ComponentFactory3(7)
    /** The marketing agreement's status stream (FirebaseInitializer's ad consent, DatabaseViewModel): the interactor as an Observable. */
    @JvmField val dependency10: Provider3 = AppConfigs.lazy(javax.inject.Provider { io.reactivex.Observable.wrap(serviceProvider5.get() as MarketingAgreementInteractor) })
    val providerFactory1c: Provider3 = AppConfigs.lazy(ProviderFactory1(analyticsSetting, 1))
    /**
     * Throws ClassCastException if contextProvider yields something that is not a Context.
     */
    fun getContext(): Context = contextProvider.get() as Context
    /**
     * Builds a new AppResourceProvider on every call, each time around the current Context.
     */
    fun createSettingsHelper(): AppResourceProvider = AppResourceProvider(contextProvider.get() as Context)
}
