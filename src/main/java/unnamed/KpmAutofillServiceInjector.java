package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.KpmAutofillService;

/**
 * Builds the fill and save handlers of KpmAutofillService from the app component's providers.
 */
public final class KpmAutofillServiceInjector extends AutofillInjector {
    public final Provider3 configProvider;
    public final Provider3 sourceProvider;
    public final Provider3 matcherProvider;
    public final Provider3 storeProvider;
    public final Provider3 reporterProvider;
    public final Provider3 analyticsSenderProvider;
    public final AppComponent appComponent;

    /**
     * Order matters: configProvider and sourceProvider must be assigned before matcherProvider and
     * the reporter's inner provider, which take them as inputs. Every provider here goes through
     * AppConfigs.wrap.
     */
    public KpmAutofillServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        ServiceClass1Provider r1 = appComponent.providerGetter;
        Provider3 provider3 = appComponent.mapProvider;
        Provider3 wrap = AppConfigs.wrap(new ProviderFactory(r1, provider3, 5));
        this.configProvider = wrap;
        ServiceClass1Provider r12 = appComponent.providerGetter;
        Provider3 provider32 = appComponent.mapProvider;
        this.sourceProvider = AppConfigs.wrap(new ProviderFactory(r12, provider32, 4));
        this.matcherProvider = AppConfigs.wrap(new SwitchingProvider3(wrap, this.sourceProvider, 18));
        ServiceClass1Provider r13 = appComponent.providerGetter;
        Provider3 provider33 = appComponent.mapProvider;
        this.storeProvider = AppConfigs.wrap(new ProviderFactory(r13, provider33, 0));
        // Receives the same two providers as matcherProvider, but in the opposite order.
        Provider3 wrap2 = AppConfigs.wrap(new SwitchingProvider3(this.sourceProvider, wrap, 7));
        Provider3 provider34 = appComponent.dependencyProvider;
        this.reporterProvider = AppConfigs.wrap(new ProviderFactory3(wrap2, this.matcherProvider, provider34, 6));
        Provider3 provider35 = appComponent.mapProvider;
        this.analyticsSenderProvider = AppConfigs.wrap(new ServiceProvider2(provider35, 21));
    }

    @Override
    public final void injectService(KpmAutofillService kpmAutofillService) {
        // Each injection builds a new ActivityTracker, AnalyticsSetting, MultiTypeHolder,
        // MultiRoleHolder and presenter. dependencyProvider.get() is called separately for each
        // logger consumer.
        AppComponent appComponent = this.appComponent;
        AppModule module = appComponent.module;
        Context context = module.getAppContext();
        AutofillRequestHandler requestHandler = (AutofillRequestHandler) appComponent.networkProvider.get();
        PackageVerifier packageVerifier = module.getPackageVerifier();
        AutofillLogger logger = (AutofillLogger) appComponent.dependencyProvider.get();
        AutofillLogger trackerLogger = (AutofillLogger) appComponent.dependencyProvider.get();
        TrackerConfig config = (TrackerConfig) this.configProvider.get();
        TrackerMatcher matcher = (TrackerMatcher) this.matcherProvider.get();
        TrackerStore store = (TrackerStore) this.storeProvider.get();
        TrackerReporter reporter = (TrackerReporter) this.reporterProvider.get();
        ActivityTracker activityTracker = new ActivityTracker(trackerLogger, config, matcher, store, reporter);
        AnalyticsSender analyticsSender = (AnalyticsSender) this.analyticsSenderProvider.get();
        AnalyticsSetting analyticsSetting = new AnalyticsSetting(logger, activityTracker, analyticsSender);
        MultiTypeHolder typeHolder = new MultiTypeHolder(analyticsSetting, (AutofillLogger) appComponent.dependencyProvider.get());
        MultiRoleHolder roleHolder = new MultiRoleHolder(requestHandler, packageVerifier, typeHolder, (AutofillLogger) appComponent.dependencyProvider.get());
        ActivityTracker apRepository = appComponent.createApRepository();
        ActivityTracker apService = appComponent.createApService();
        ShowAllBinding showAllBinding = appComponent.createShowAllBinding();
        AutofillLogger presenterLogger = (AutofillLogger) appComponent.dependencyProvider.get();
        AutofillHints autofillHints = (AutofillHints) module.dependencies.autofillHintsProvider.get();
        AppUtils3.checkNotNullFromComponent(autofillHints);
        kpmAutofillService.fillHandler = new AutofillRequestPresenter(context, roleHolder, apRepository, apService, showAllBinding, presenterLogger, autofillHints);
        // saveHandler comes from its own networkProvider.get() call, separate from the
        // requestHandler given to the fill path. Whether the two are the same instance depends on
        // that provider.
        kpmAutofillService.saveHandler = (AutofillRequestHandler) appComponent.networkProvider.get();
    }
}
