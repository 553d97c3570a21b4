/*
 * Fills a KpmAutofillService with its handlers. The constructor builds wrapped providers once per
 * injector from the app component. Each injectService call then pulls from those providers and
 * from the component to assemble a new parsing chain and presenter for that service instance.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.KpmAutofillService;
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors.InputFieldDetector;

/**
 * Builds the fill and save handlers of KpmAutofillService from the autofill component's providers:
 * the screen heuristics (ProviderFactory 5/4/0, SwitchingProvider3 18/7, ProviderFactory3 6) go into the
 * request parsing chain (FieldCollectorContext, AuthFormDetector, ScreenParser, RequestInfoBuilder).
 */
public final class KpmAutofillServiceInjector extends AutofillInjector {
    public final Provider3 configProvider;
    public final Provider3 sourceProvider;
    public final Provider3 matcherProvider;
    public final Provider3 storeProvider;
    public final Provider3 reporterProvider;
    public final Provider3 analyticsSenderProvider;
    /**
     * Kept because injectService reads the context module, network provider, logger provider and
     * factory methods from it on every call.
     */
    public final AppComponent appComponent;

    public KpmAutofillServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        Provider3 wrap = AppConfigs.wrap(new ProviderFactory(appComponent.providerGetter, appComponent.mapProvider, 5));
        this.configProvider = wrap;
        this.sourceProvider = AppConfigs.wrap(new ProviderFactory(appComponent.providerGetter, appComponent.mapProvider, 4));
        this.matcherProvider = AppConfigs.wrap(new SwitchingProvider3(wrap, this.sourceProvider, 18));
        this.storeProvider = AppConfigs.wrap(new ProviderFactory(appComponent.providerGetter, appComponent.mapProvider, 0));
        // This provider takes the source and config providers in the reverse of the matcher's
        // order. The reporter provider built next depends on both it and the matcher, so these
        // must exist before it.
        Provider3 wrap2 = AppConfigs.wrap(new SwitchingProvider3(this.sourceProvider, wrap, 7));
        this.reporterProvider = AppConfigs.wrap(new ProviderFactory3(wrap2, this.matcherProvider, (Provider3) appComponent.dependencyProvider, 6));
        this.analyticsSenderProvider = AppConfigs.wrap(new ServiceProvider2((Provider3) appComponent.mapProvider, 21));
    }

    @Override
    public final void injectService(KpmAutofillService kpmAutofillService) {
        // Each injection builds a new field collector, form detector, screen parser, request info
        // builder and presenter. dependencyProvider.get() is called separately for each logger
        // consumer.
        AppComponent appComponent = this.appComponent;
        ContextProviders module = appComponent.module;
        Context context = module.getContext();
        // This request handler feeds the request info builder; saveHandler below calls
        // networkProvider again, and whether both get the same object depends on how that provider
        // is scoped.
        AutofillRequestHandler requestHandler = (AutofillRequestHandler) appComponent.networkProvider.get();
        PackageVerifier packageVerifier = module.getPackageVerifier();
        AutofillLogger logger = (AutofillLogger) appComponent.dependencyProvider.get();
        AutofillLogger trackerLogger = (AutofillLogger) appComponent.dependencyProvider.get();
        // The screen heuristics: ignore-ids, the input field detector, the labels and the buttons.
        AutofillFieldClassifier3 hintMatcher = (AutofillFieldClassifier3) this.configProvider.get();
        FieldHintResolver2 hintResolver = (FieldHintResolver2) this.matcherProvider.get();
        AutofillFieldClassifier buttonResolver = (AutofillFieldClassifier) this.storeProvider.get();
        // Yields the InputFieldDetector built from the reversed switching provider, the matcher
        // and the logger dependency.
        InputFieldDetector fieldDetector = (InputFieldDetector) this.reporterProvider.get();
        FieldCollectorContext fieldCollector = new FieldCollectorContext(hintMatcher, fieldDetector, hintResolver, buttonResolver, trackerLogger);
        AuthFormDetector formDetector = new AuthFormDetector(fieldCollector, new FormAssembler(), logger);
        // Each stage wraps the one built before it: the form detector wraps the field collector,
        // the parser wraps the form detector, and the request info builder wraps the parser, so
        // this order is required.
        ScreenParser screenParser = new ScreenParser(formDetector, (AutofillLogger) appComponent.dependencyProvider.get());
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder(packageVerifier, screenParser, requestHandler, (AutofillLogger) appComponent.dependencyProvider.get());
        // The fill and save use cases and the UI binding come from fresh factory calls on the
        // component, not from the providers held here.
        AutofillUseCase produceFillResponseUseCase = appComponent.createResponseTracker();
        AutofillUseCase saveFillDataUseCase = appComponent.createTaggedTracker();
        AutofillUi autofillUi = appComponent.createShowAllBinding();
        AutofillLogger presenterLogger = (AutofillLogger) appComponent.dependencyProvider.get();
        // The presenter reports its events to the app's analytics.
        AnalyticsProvider analyticsProvider = event -> Analytics.logEvent(event);
        kpmAutofillService.fillHandler = new AutofillRequestPresenter(context, requestInfoBuilder, produceFillResponseUseCase, saveFillDataUseCase, autofillUi, presenterLogger, analyticsProvider);
        // The fill handler gets the full presenter, while the save handler gets only a request
        // handler fetched again from the network provider.
        kpmAutofillService.saveHandler = (AutofillRequestHandler) appComponent.networkProvider.get();
    }
}
