/*
 * Builds an AnalyticsInitializer from injected providers. Each get call asks nine providers for
 * their values and casts each one to the type the initializer expects. The last three providers
 * are wrapped with AppConfigs.lazyOf instead of having get called on them. Nothing is cached here,
 * so every call repeats the lookups and creates a new initializer.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.shared.analytics.AnalyticsParams;
import com.dorrarex.passwordmanager.ucp.UcpClient;

public final class CompositeServiceProvider implements ActionCallback3 {
    public final ActionCallback3 contextProvider;

    public final ActionCallback3 configPropertiesProvider;

    public final ActionCallback3 licenseManagerProvider;

    public final ActionCallback3 synchManagerProvider;

    public final ActionCallback3 dependencyProvider;

    public final ActionCallback3 networkStateMonitorProvider;

    public final ActionCallback3 ucpClientProvider;

    public final ActionCallback3 analyticsParamsProvider;

    public final ActionCallback3 optionsProvider;

    public final ActionCallback3 firstLazyProvider;

    public final ActionCallback3 secondLazyProvider;

    public final ActionCallback3 thirdLazyProvider;

    /**
     * ucpClientProvider and optionsProvider arrive as ServiceProvider2 but are held as
     * ActionCallback3, so get treats all providers alike.
     */
    public CompositeServiceProvider(TypedHelper module, ActionCallback3 contextProvider, ActionCallback3 configPropertiesProvider, ActionCallback3 licenseManagerProvider, ActionCallback3 synchManagerProvider, ActionCallback3 dependencyProvider, ActionCallback3 networkStateMonitorProvider, ServiceProvider2 ucpClientProvider, ActionCallback3 analyticsParamsProvider, ServiceProvider2 optionsProvider, ActionCallback3 firstLazyProvider, ActionCallback3 secondLazyProvider, ActionCallback3 thirdLazyProvider) {
        this.contextProvider = contextProvider;
        this.configPropertiesProvider = configPropertiesProvider;
        this.licenseManagerProvider = licenseManagerProvider;
        this.synchManagerProvider = synchManagerProvider;
        this.dependencyProvider = dependencyProvider;
        this.networkStateMonitorProvider = networkStateMonitorProvider;
        this.ucpClientProvider = ucpClientProvider;
        this.analyticsParamsProvider = analyticsParamsProvider;
        this.optionsProvider = optionsProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.thirdLazyProvider = thirdLazyProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in field order, and a provider that returns the wrong type fails
        // with ClassCastException before the initializer is built.
        Context context = (Context) this.contextProvider.get();
        ConfigProperties configProperties = (ConfigProperties) this.configPropertiesProvider.get();
        LicenseManager licenseManager = (LicenseManager) this.licenseManagerProvider.get();
        SynchManager synchManager = (SynchManager) this.synchManagerProvider.get();
        AppEventsHolder dependency = (AppEventsHolder) this.dependencyProvider.get();
        NetworkStateMonitor3 networkStateMonitor = (NetworkStateMonitor3) this.networkStateMonitorProvider.get();
        UcpClient ucpClient = (UcpClient) this.ucpClientProvider.get();
        AnalyticsParams analyticsParams = (AnalyticsParams) this.analyticsParamsProvider.get();
        MarketingAgreementInteractor options = (MarketingAgreementInteractor) this.optionsProvider.get();
        // These three are handed over as LazyValue wrappers made by AppConfigs.lazyOf rather than
        // by calling get on them here.
        LazyValue firstLazy = AppConfigs.lazyOf(this.firstLazyProvider);
        LazyValue secondLazy = AppConfigs.lazyOf(this.secondLazyProvider);
        LazyValue thirdLazy = AppConfigs.lazyOf(this.thirdLazyProvider);
        // The initializer takes the network monitor before the AppEventsHolder, the reverse of the
        // order in which they were fetched.
        return new AnalyticsInitializer(context, configProperties, licenseManager, synchManager, networkStateMonitor, dependency, ucpClient, analyticsParams, options, firstLazy, secondLazy, thirdLazy);
    }
}
