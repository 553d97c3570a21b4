/*
 * Builds the app's dependency graph as chains of providers that feed each other, most wrapped in
 * AppConfigs.singleton. The ContextProviders constructor builds the small autofill graph that the
 * create methods read. The AppComponent4 constructor builds the main graph from the parent's
 * providers, then builds one autofill instance of this class with the other constructor. Three
 * placeholder providers are handed to other bindings first and given their delegates later in that
 * constructor, which lets bindings that depend on each other exist. Each instance sets only the
 * fields of the constructor that built it, and the getters at the end are meant for use once
 * construction has finished.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.ServiceLocator;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.promo.usecase.rateus.SystemRateUsRateUsTypeProvider;
import com.dorrarex.passwordmanager.promo.usecase.rateus.SystemRateUsUseCase;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import dagger.internal.Preconditions;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

// Dependency graph wiring: each field holds the provider for one binding.
public final class AppComponent implements ExtendedMarker, QrScannerDependencies {
    /**
     * One static factory, built with selector 1, shared by every instance.
     */
    public static final ComponentFactory5 FACTORY = new ComponentFactory5(1);
    /**
     * Assigned while fields are initialized, before either constructor body runs, so it is never
     * null inside the constructors.
     */
    public final AppComponent self = this;
    /**
     * Kind-4 getter over the module, the only getter kept as a field; it is the first input of
     * most autofill bindings, while getters of kinds 0 to 3 stay local to the constructor.
     */
    public ProviderGetter providerGetter;
    /**
     * Singleton over the kind-3 getter. serviceSelectorProvider, cacheProvider, sessionProvider
     * and networkProvider are built from it, and the create methods cast its value to
     * AutofillLogger.
     */
    public ActionCallback3 dependencyProvider;
    public ActionCallback3 serviceSelectorProvider;
    /**
     * Supplies the CredentialsStore that createMultiRoleHolder passes on.
     */
    public ActionCallback3 cacheProvider;
    /**
     * Supplies the RecentFillItemStorage that createResponseTracker and createDatasetTracker pass
     * on.
     */
    public ActionCallback3 sessionProvider;
    public ActionCallback3 networkProvider;
    public ActionCallback3 mapProvider;
    /**
     * primaryProvider, secondaryProvider and tertiaryProvider are the three values of the map that
     * createViewModelFactory builds, keyed by AutofillUpdatePromptViewModel, DisclaimerPresenter
     * and AutofillSuggestionsPresenter in that order.
     */
    public ServiceFactory primaryProvider;
    public ServiceFactory secondaryProvider;
    public ServiceProviders2 tertiaryProvider;
    /**
     * The ContextProviders this graph was built from; every create method reads its context, its
     * first component and its providers through it.
     */
    public ContextProviders module;
    /** The update-fill-data use case (SwitchingAdapter) the update prompt and the unlock screen's autofill session use. */
    public ProviderWrapper updateFillDataUseCase;

    /**
     * Builds the autofill graph in dependency order: dependencyProvider is assigned before the
     * three ProviderFactory bindings that read this.dependencyProvider, and the kind-0
     * contextServiceFactory is made once and shared by serviceFactory, switchProvider,
     * managerProvider and tertiaryProvider. Fields that the AppComponent4 constructor assigns in
     * its body stay null on an instance built here.
     */
    public AppComponent(ContextProviders contextProviders) {
        this.module = contextProviders;
        this.providerGetter = new ProviderGetter(contextProviders, 4);
        ProviderGetter providerGetter = new ProviderGetter(contextProviders, 3);
        this.dependencyProvider = AppConfigs.singleton(new SwitchProvider(providerGetter, 1));
        ProviderGetter providerGetter2 = this.providerGetter;
        ActionCallback3 actionCallback3 = this.dependencyProvider;
        // serviceSelectorProvider, cacheProvider and sessionProvider take the same two inputs and
        // differ only in the trailing selector: 2, 1 and 3.
        this.serviceSelectorProvider = AppConfigs.singleton(new ProviderFactory(providerGetter2, actionCallback3, 2));
        this.cacheProvider = AppConfigs.singleton(new ProviderFactory(this.providerGetter, this.dependencyProvider, 1));
        this.sessionProvider = AppConfigs.singleton(new ProviderFactory(this.providerGetter, this.dependencyProvider, 3));
        ProviderGetter providerGetter3 = new ProviderGetter(contextProviders, 1);
        // Only networkProvider takes the kind-1 getter.
        this.networkProvider = AppConfigs.singleton(new ProviderWrapper(this.providerGetter, this.dependencyProvider, providerGetter3, 1));
        this.mapProvider = AppConfigs.singleton(new ContextServiceFactory(this.providerGetter, 4));
        ProviderGetter providerGetter4 = this.providerGetter;
        ProviderGetter providerGetter5 = new ProviderGetter(contextProviders, 2);
        ProviderGetter providerGetter6 = this.providerGetter;
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory(providerGetter6, 0);
        ActionCallback3 actionCallback32 = this.dependencyProvider;
        // Not wrapped in AppConfigs.singleton. It takes the kind-2 getter, cacheProvider, the
        // kind-0 context factory and dependencyProvider, and it feeds providerWrapper,
        // managerProvider2 and the wrapper built inside tertiaryProvider.
        ServiceFactory serviceFactory = new ServiceFactory(providerGetter5, this.cacheProvider, contextServiceFactory, actionCallback32);
        ProviderGetter providerGetter7 = new ProviderGetter(contextProviders, 0);
        SwitchProvider switchProvider = new SwitchProvider(contextServiceFactory, 6);
        // The same wrapper object is stored as updateFillDataUseCase and passed into
        // primaryProvider, so the prompt's view model and the field share it.
        ProviderWrapper providerWrapper = new ProviderWrapper(serviceFactory, providerGetter7, switchProvider, 7);
        this.updateFillDataUseCase = providerWrapper;
        ProviderGetter providerGetter8 = this.providerGetter;
        ContextServiceFactory contextServiceFactory2 = new ContextServiceFactory(providerGetter8, 1);
        // Built over the kind-4 getter and the kind-1 context factory, and shared by
        // primaryProvider, secondaryProvider and tertiaryProvider.
        DependencyProvider dependencyProvider = new DependencyProvider(providerGetter8, contextServiceFactory2, 0);
        this.primaryProvider = new ServiceFactory(providerGetter4, providerWrapper, dependencyProvider, this.dependencyProvider, 4);
        ProviderGetter providerGetter9 = this.providerGetter;
        ContextServiceFactory contextServiceFactory3 = new ContextServiceFactory(providerGetter9, 2);
        ContextServiceFactory contextServiceFactory4 = new ContextServiceFactory(providerGetter9, 5);
        ContextServiceFactory contextServiceFactory5 = new ContextServiceFactory(providerGetter9, 3);
        // Groups the context factories of kinds 0, 1, 2, 5 and 3 in that argument order;
        // managerProvider2 and tertiaryProvider take it.
        ManagerProvider managerProvider = new ManagerProvider(contextServiceFactory, contextServiceFactory2, contextServiceFactory3, contextServiceFactory4, contextServiceFactory5);
        // providerGetter10 and serviceFactory3 only alias providerGetter7 (kind 0) and
        // serviceFactory.
        ProviderGetter providerGetter10 = providerGetter7;
        ServiceFactory serviceFactory3 = serviceFactory;
        ManagerProvider managerProvider2 = new ManagerProvider(serviceFactory3, this.sessionProvider, providerGetter10, managerProvider, this.dependencyProvider);
        ActionCallback3 actionCallback33 = this.dependencyProvider;
        this.secondaryProvider = new ServiceFactory(this.providerGetter, managerProvider2, dependencyProvider, actionCallback33, 1);
        // tertiaryProvider builds its own ProviderWrapper with selector 6 over the same
        // serviceFactory and kind-0 getter. The casts require sessionProvider and
        // dependencyProvider to be Provider3 at run time, and a ClassCastException is thrown
        // otherwise.
        ServiceProviders2 serviceProviders2 = new ServiceProviders2(this.providerGetter, new ProviderWrapper(serviceFactory3, providerGetter10, actionCallback33, 6), (Provider3) this.sessionProvider, contextServiceFactory, managerProvider, dependencyProvider, (Provider3) actionCallback33);
        this.tertiaryProvider = serviceProviders2;
    }

    /**
     * Each call returns a new AutofillDatasetBuilder over a new client helper, a kind-0
     * DatasetRemoteViewsFactory and three ContextHolders of kinds 0, 2 and 1, in that argument
     * order, all over the module's context.
     */
    public final AutofillDatasetBuilder createSyncRepository() {
        ContextProviders contextProviders = this.module;
        return new AutofillDatasetBuilder(createClientHelper(), new DatasetRemoteViewsFactory(contextProviders.getContext(), 0), new ContextHolder(contextProviders.getContext(), 0), new ContextHolder(contextProviders.getContext(), 2), new ContextHolder(contextProviders.getContext(), 1));
    }

    public final KpmAutofillServiceSelector getServiceSelector() {
        // The cast requires the selector binding to yield a KpmAutofillServiceSelector, and any
        // other value throws ClassCastException.
        return (KpmAutofillServiceSelector) this.serviceSelectorProvider.get();
    }

    /**
     * The fourth argument is a new AutofillResponseBuilder that itself holds a new sync
     * repository. The logger is read twice from dependencyProvider, once for the builder and once
     * for the use case.
     */
    public final AutofillUseCase createResponseTracker() {
        ContextProviders contextProviders = this.module;
        return new AutofillUseCase(createMultiRoleHolder(), (RecentFillItemStorage) this.sessionProvider.get(), contextProviders.getFirstComponent(), new AutofillResponseBuilder(contextProviders.getContext(), contextProviders.getPackageVerifier(), new DatasetRemoteViewsFactory(contextProviders.getContext(), 0), createSyncRepository(), (AutofillLogger) this.dependencyProvider.get()), (AutofillLogger) this.dependencyProvider.get());
    }

    /**
     * Same as createResponseTracker except that the sync repository is passed directly where that
     * method passes the response builder.
     */
    public final AutofillUseCase createDatasetTracker() {
        return new AutofillUseCase(createMultiRoleHolder(), (RecentFillItemStorage) this.sessionProvider.get(), this.module.getFirstComponent(), createSyncRepository(), (AutofillLogger) this.dependencyProvider.get());
    }

    /**
     * Takes no recent-fill storage. Instead it passes a kind-3 ContextHolder and a RequestParser
     * over its own new client helper.
     */
    public final AutofillUseCase createTaggedTracker() {
        ContextProviders contextProviders = this.module;
        return new AutofillUseCase(createMultiRoleHolder(), contextProviders.getFirstComponent(), new ContextHolder(contextProviders.getContext(), 3), new RequestParser(createClientHelper()), (AutofillLogger) this.dependencyProvider.get());
    }

    public final ProviderMapFactory createViewModelFactory() {
        // Capacity (int)(3 / 0.75f + 1.0f) = (int)5.0 = 5, which holds three entries under the
        // default 0.75 load factor without resizing.
        Map map = new LinkedHashMap((int) (3 / 0.75f + 1.0f));
        map.put(AutofillUpdatePromptViewModel.class, this.primaryProvider);
        map.put(DisclaimerPresenter.class, this.secondaryProvider);
        map.put(AutofillSuggestionsPresenter.class, this.tertiaryProvider);
        // After the three puts the map is never empty, so the unmodifiable branch is taken and
        // callers cannot add or remove entries through the factory.
        return new ProviderMapFactory(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }

    public final AppComponentProvider createClientHelper() {
        // A new helper on each call; createSyncRepository, createMultiRoleHolder and
        // createTaggedTracker each create their own.
        return new AppComponentProvider(this.module.getContext());
    }

    public final MultiRoleHolder createMultiRoleHolder() {
        // The DAO comes from the module's autofillDaoProvider. checkNotNullFromComponent throws
        // NullPointerException when it is null, so a missing DAO fails here and not inside
        // MultiRoleHolder.
        AutofillDaoHolder autofillDaoHolder = (AutofillDaoHolder) this.module.providers.autofillDaoProvider.get();
        Preconditions.checkNotNullFromComponent(autofillDaoHolder);
        return new MultiRoleHolder(autofillDaoHolder, (CredentialsStore) this.cacheProvider.get(), createClientHelper(), (AutofillLogger) this.dependencyProvider.get());
    }

    public final AutofillUi createShowAllBinding() {
        ContextProviders contextProviders = this.module;
        // A new AutofillUi on each call, over the module's context and a kind-0
        // DatasetRemoteViewsFactory.
        return new AutofillUi(contextProviders.getContext(), new DatasetRemoteViewsFactory(contextProviders.getContext(), 0));
    }

    /**
     * The parent supplies the providers read below. Its contextProvider is what getContext casts
     * to Context, and it feeds more bindings here than any other input. componentFactory2 is typed
     * ComponentFactory3 and serviceProvider5 ServiceProvider2; the others are Provider3.
     * The RssManager reads go to its rssManagerProvider; dependency3 (its other reads), 10 and 11 are
     * the parent's providers not yet matched to its properties.
     */
    public AppComponent4 appComponent4;
    
    /**
     * Kind-8 helper, created first in the main constructor and passed as the first input to many
     * bindings, among them timeProvider, databaseProvider, licenseManagerProvider,
     * synchManagerProvider and signInControllerProvider.
     */
    public TypedHelper typedHelper;
    public Provider3 provider1;
    /**
     * provider2 and provider4 are ServiceProvider2 objects over the shared variant, with selectors
     * 16 and 15, and are not wrapped in AppConfigs.singleton. Both feed provider63, and provider2
     * also feeds provider107.
     */
    public ServiceProvider2 provider2;
    /**
     * Built from the parent's switching provider and defaultProviderB with selector 12; provider4,
     * bannersRepositoryProvider and provider107 take it.
     */
    public Provider3 fcmActivatorProvider;
    public ServiceProvider2 provider4;
    public Provider3 provider5;
    public Provider3 provider6;
    public Provider3 provider7;
    public Provider3 provider8;
    public Provider3 provider9;
    public Provider3 provider10;
    public Provider3 provider11;
    public Provider3 provider12;
    public Provider3 provider13;
    public Provider3 provider14;
    public Provider3 provider15;
    public Provider3 provider16;
    public Provider3 provider17;
    public Provider3 provider18;
    public Provider3 provider19;
    public Provider3 provider20;
    public Provider3 provider21;
    public Provider3 provider22;
    public Provider3 provider23;
    /**
     * provider24, ucpClientProvider and kodein are created empty and receive a delegate later in the
     * constructor through ServiceProvider2.setDelegate. Other bindings capture them before that
     * happens.
     */
    public ServiceProvider2 provider24;
    public Provider3 provider25;
    /**
     * otpCodeProvider, provider45, provider65 and featureChecker take this provider.
     */
    public Provider3 timeProvider;
    /**
     * Built from the provider24 placeholder, so the database it yields depends on the delegate
     * that provider24 receives later in the constructor.
     */
    public Provider3 databaseProvider;
    public ServiceProvider2 ucpClientProvider;
    public Provider3 licenseManagerProvider;
    /** The shared image edit session ImageEditControl works on (one per process). */
    public Provider3 imageSessionProvider;
    public Provider3 syncControllerProvider;
    public Provider3 firebasePerf;
    public Provider3 synchManagerProvider;
    public ServiceProvider2 kodein;
    public Provider3 hardwareIdProvider;
    public Provider3 hardwareIdRepositoryProvider;
    public Provider3 provider34;
    public Provider3 provider35;
    public Provider3 provider36;
    public Provider3 provider37;
    public Provider3 provider38;
    /**
     * Kind-11 scheduler binding shared by provider40, servicesProviderResolverProvider, the data
     * bindings and featureChecker.
     */
    public Provider3 schedulerProvider;
    public Provider3 provider40;
    public Provider3 agreements;
    public Provider3 provider42;
    public Provider3 provider43;
    public Provider3 provider44;
    public Provider3 provider45;
    public Provider3 provider46;
    public Provider3 provider47;
    /**
     * Built from typedHelper, provider46, provider47 and the scheduler; the local provider45,
     * provider54, billingCheckerProvider and storeRemovalInteractorProvider take it.
     */
    public Provider3 servicesProviderResolverProvider;
    public Provider3 provider49;
    public Provider3 provider50;
    public ServiceProvider2 provider51;
    public Provider3 provider52;
    public Provider3 provider53;
    public Provider3 provider54;
    public Provider3 provider55;
    public Provider3 provider56;
    public Provider3 billingCheckerProvider;
    public Provider3 madStatisticsProvider;
    public Provider3 licensePurchaserProvider;
    public Provider3 launchersProvider;
    public Provider3 provider61;
    public Provider3 provider62;
    public Provider3 provider63;
    public Provider3 installationDispatcher;
    public Provider3 provider65;
    public SwitchingProvider2 provider66;
    public Provider3 provider67;
    public Provider3 provider68;
    public Provider3 provider69;
    public Provider3 installStatisticsProvider;
    public Provider3 provider71;
    public Provider3 provider72;
    public Provider3 provider73;
    public Provider3 otpCodeProvider;
    public SwitchingProvider2 provider75;
    public Provider3 provider76;
    public Provider3 entityDaoProvider;
    public Provider3 provider78;
    public Provider3 secureFlagStoreProvider;
    public Provider3 provider80;
    public Provider3 provider81;
    public Provider3 provider82;
    public Provider3 windowManagersProvider;
    public Provider3 permissionsProvider;
    public SwitchingProvider2 provider85;
    public ProviderFactory5 provider86;
    public SwitchingProvider2 provider87;
    public SwitchingProvider2 provider88;
    /** The what's-new data store (WhatsNewDataStoreImpl over the context and the app scope). */
    public Provider3 filesWhatsNewDeps;
    public SwitchingProvider3 provider90;
    public Provider3 provider91;
    public Provider3 networkStateMonitor;
    /** The same network monitor, typed as BaseKpmApplication reads it. */
    public javax.inject.Provider<NetworkStateMonitor3> networkStateProvider = () -> (NetworkStateMonitor3) networkStateMonitor.get();
    /** The device repository (provider23), typed as BaseKpmApplication reads it for the install time. */
    public javax.inject.Provider<InstallTimeProvider> deviceRepo = () -> (InstallTimeProvider) this.provider23.get();
    /** Which rating prompt BaseKpmApplication offers: the store's in-app review, or the app's own. */
    public javax.inject.Provider<RateUsManager> rateUsManager = AppConfigs.singleton(() -> {
        // Reads provider47 once and passes the same ServiceAvailability to both the platform
        // object and the use case.
        ServiceAvailability availability = (ServiceAvailability) this.provider47.get();
        return new RateUsManager(new SystemRateUsRateUsTypeProvider(new SystemRateUsUseCase(new PlayStoreRateUsPlatform(getContext(), availability), availability)));
    });
    public Provider3 storeRemovalInteractorProvider;
    public ProviderFactory5 provider94;
    public Provider3 provider95;
    public Provider3 accessibilityStateObserver;
    public Provider3 actionsBusProvider;
    public Provider3 provider98;
    public Provider3 bannersRepositoryProvider;
    /** The autostart prompt the autostart banner's answer starts (ActionCallback2). */
    public Provider3 promptControllerProvider = AppConfigs.singleton(() -> new PromptController(((PermissionsHolder) this.permissionsProvider.get()).autoStartController));
    /** The QR scanner's dependencies: this graph itself (MainScreenFragment attaches the scanner with it). */
    public final Provider3 qrScannerDependenciesProvider = () -> this;
    public Provider3 exportFileRepositoryProvider;
    public Provider3 restartControllerProvider;
    public JsonTrieProvider provider102;
    public Provider3 provider103;
    public Provider3 provider104;
    public Provider3 signInControllerProvider;
    public Provider3 controllerProvider;
    public ComponentFactory4 provider107;
    public ProviderFactory3 provider108;
    public Provider3 notificationManagerProvider;
    public Provider3 appDependencies;
    public Provider3 featureChecker;
    public Provider3 provider112;
    public Provider3 provider113;
    public Provider3 provider114;
    public ProviderFactory5 provider115;
    public ProviderFactory3 provider116;
    public DependencyProvider provider117;
    public Provider3 viewModelFactoryProvider;
    public Provider3 provider119;
    public Provider3 provider120;
    public ComponentFactory4 provider121;
    public Provider3 provider122;
    public Provider3 importDocumentInteractorProvider;
    public Provider3 provider124;
    public Provider3 faviconDataStore;
    public Provider3 provider126;
    public Provider3 linkHandler;
    public Provider3 provider128;
    public Provider3 provider129;
    public Provider3 analytics;
    public Provider3 eventBus;
    public Provider3 commandBuffer;
    public Provider3 editTypeExpiryProvider;
    /** Where the app reports its errors (AppUtils2.reportError): the parent's MessageErrorSink binding. */
    public Provider3 errorSink;
    /** The parent's bindings that screens read from this component: EulaState, the device settings and the wizard's view components. */
    public Provider3 eulaState;
    /** The parent's MarketingAgreementManager (its defaultProviderB), which the launcher reads beside eulaState. */
    public Provider3 marketing;
    /** The date-format cache that follows the locale (ServiceProvider2 case 9, LocaleChangeRegistrar); AppMatchUtils formats dates through it. */
    public Provider3 localeHolder;
    public Provider3 deviceSettings;
    public Provider3 viewComponents;
    /** The unlock screen's lock state (LockController). */
    public Provider3 errorLogger;
    /** Set once the unlock screen opened the vault and started the main screen (UnlockFlag). */
    public Provider3 featureFlags;
    /** Set by every screen's onResume (ResumeController). */
    public Provider3 resumeController;
    public Provider3 editDataRepositoryProvider;
    /** The main activity's own bindings (app state, screen tracking, feature switches). */
    public final ActivityComponent activityComponent = new ActivityComponent();
    /** The settings groups (PreferencesProvider), as MainActivity and BaseMainActivity take them. */
    public final Provider3 settingsProvider = AppConfigs.singleton(() -> PreferencesProvider.INSTANCE);
    /** The main list's first-sync use case (FragmentSwitchingProvider 5): SyncManagerHolder over the synch manager. */
    public final Provider3 firstSyncUseCaseProvider = AppConfigs.singleton(() -> new SyncManagerHolder(AppConfigs.lazy(this.synchManagerProvider)));
    /** MainActivity's billing binding: whether a purchase is active, answered from the licence. */
    public final Provider3 billingManagerProvider = AppConfigs.singleton(
            () -> new com.dorrarex.passwordmanager.billing.BillingManagerImpl((LicenseManager) licenseManagerProvider.get()));
    /** MainActivity's navigation router binding. */
    public final Provider3 routerHolderProvider = AppConfigs.singleton(RouterHolder::new);
    /** MainActivity's sale-offer switch, over the remote feature flags (provider40). */
    /** The what's-new tutorials use case (TutorialViewModelFactory, MainActivityObserver). */
    public final Provider3 tutorialsUseCaseProvider = AppConfigs.singleton(TutorialsUseCase::new);
    /** The main list's FAB hint state (NavListFragment). */
    public final Provider3 hintProvider = AppConfigs.singleton(HintInteractionHelper::new);
    /**
     * Reads the RemoteConfigFeatures from provider40 only at the first get.
     */
    public final Provider3 promoAvailabilityProvider = AppConfigs.singleton(
            () -> new PromoAvailability((RemoteConfigFeatures) provider40.get()));
    /**
     * The autofill component (the ContextProviders constructor above), over the bindings of this
     * component that only it reads: the authentication gate (SwitchingProvider3 kind 5), the
     * autofill data source (kind 6) and the log sink (ComponentFactory3 kind 9).
     */
    public AppComponent autofillComponent;
    
    /**
     * Builds every binding in one pass. Each provider is constructed after the providers it takes
     * as arguments, so moving a line above one of its inputs changes what that input is when it is
     * passed. The exceptions are the three placeholders provider24, ucpClientProvider and kodein,
     * which are handed out first and given their delegates afterwards.
     */
    public AppComponent(AppComponent4 parentComponent) {
        // Stored before any binding, because getContext reads appComponent4, and the lambdas for
        // rateUsManager, errorLogger and packageVerifier call getContext.
        this.appComponent4 = parentComponent;
        // These five fields take the parent's providers as they are, without wrapping. marketing
        // and several locals below all come from the same getDefaultProviderB.
        this.errorSink = parentComponent.getSwitchingProvider2();
        this.eulaState = parentComponent.getChromePool();
        this.marketing = parentComponent.getDefaultProviderB();
        this.deviceSettings = parentComponent.getProviderFactory5();
        this.viewComponents = parentComponent.getProviderFactory3();
        
        this.typedHelper = new TypedHelper(8);
        // One Variant (22) is shared by provider2, provider4, provider61, the local token-listener
        // provider68 and the local provider71.
        Variant variant = new Variant(22);
        
        DispatchingHelper dispatchingHelper = new DispatchingHelper(5);
        // eventBus and commandBuffer are both built from this one dispatcher, so they share the
        // same EventBus2 and CommandBuffer set up in the block below.
        TypedDispatcher typedDispatcher = new TypedDispatcher(0);
        {
            EventBus2 eventBus = new EventBus2();
            CommandBuffer commandBuffer = new CommandBuffer();
            // The command buffer starts with an empty list, never null.
            commandBuffer.pendingCommands = new LinkedList<>();
            eventBus.commandBuffer = commandBuffer;
            
            // The bus is reachable from the dispatcher only as this TaggedHolder's target, so
            // eventBus and commandBuffer reach it through the payload.
            TaggedHolder taggedHolder = new TaggedHolder(8, false);
            taggedHolder.target = eventBus;
            
            typedDispatcher.payload = taggedHolder;
        }
        
        Provider3 provider = parentComponent.getContextProvider();
        // Selector 19 over the parent's context; provider2, the local provider93 and the local
        // provider98 are built from it.
        this.provider1 = AppConfigs.singleton(new ServiceProvider2(provider, 19));
        this.provider2 = new ServiceProvider2(variant, this.provider1, 16);
        // Locals named providerN hold parent values or one-use bindings and have nothing to do
        // with the fields this.providerN. For example, this local provider2 is the parent's
        // switching provider, while this.provider2 was set on the line above.
        Provider3 provider2 = parentComponent.getSwitchingProvider();
        Provider3 provider3 = parentComponent.getDefaultProviderB();
        this.fcmActivatorProvider = AppConfigs.singleton(new SwitchingProvider3(provider2, provider3, 12));
        this.provider4 = new ServiceProvider2(variant, this.fcmActivatorProvider, 15);
        Provider3 provider4 = parentComponent.getContextProvider();
        this.provider5 = AppConfigs.singleton(new ServiceProvider2(provider4, 14));
        Provider3 provider5 = parentComponent.getContextProvider();
        this.provider6 = AppConfigs.singleton(new SwitchingProvider2(provider5, 1));
        this.provider7 = AppConfigs.singleton(SystemRequirementFactory::new);
        Provider3 provider6 = parentComponent.getContextProvider();
        this.provider8 = AppConfigs.singleton(new SwitchingProvider2(provider6, 5));
        Provider3 provider7 = parentComponent.getContextProvider();
        this.provider9 = AppConfigs.singleton(new SwitchingProvider2(provider7, 7));
        this.provider10 = AppConfigs.singleton(new ComponentFactory3(20));
        Provider3 provider8 = parentComponent.getContextProvider();
        Provider3 provider9 = parentComponent.getRssManagerProvider();
        // The only binding here built on the parent's RssManager provider together with the
        // context.
        this.provider11 = AppConfigs.singleton(new SwitchingProvider3(provider8, provider9, 23));
        this.provider12 = AppConfigs.singleton(new ComponentFactory3(19));
        // provider13, provider15, provider16, provider17 and provider18 form a chain in which each
        // takes the one before it as an argument, so their order cannot change.
        this.provider13 = AppConfigs.singleton(new ProviderFactory3(this.provider8, this.provider11, this.provider12, 8));
        Provider3 provider10 = parentComponent.getContextProvider();
        this.provider14 = AppConfigs.singleton(new SwitchingProvider2(provider10, 14));
        this.provider15 = AppConfigs.singleton(new SwitchingProvider3(this.provider13, this.provider14, 25));
        this.provider16 = AppConfigs.singleton(new SwitchingProvider3(this.provider15, this.provider14, 26));
        this.provider17 = AppConfigs.singleton(new ComponentFactory4(this.provider8, this.provider10, this.provider16, this.provider12, 15));
        this.provider18 = AppConfigs.singleton(new ComponentFactory4(this.provider9, this.provider8, this.provider17, this.provider12, 14));
        Provider3 provider11 = parentComponent.getContextProvider();
        this.provider19 = AppConfigs.singleton(new com.dorrarex.passwordmanager.platform.di.UpdaterConfigurationFactory(provider11));
        this.provider20 = AppConfigs.singleton(new ComponentFactory3(18));
        this.provider21 = AppConfigs.singleton(AppEventsHolder::new);
        // The local provider12, over provider21 with selector 10, and the field this.provider12
        // are both passed to provider22, as its seventh and fifth arguments.
        Provider3 provider12 = AppConfigs.singleton(new SwitchingProvider2(this.provider21, 10));
        // Collects eight inputs; the kodein delegate takes this provider later, so it must exist
        // before that delegate is installed.
        this.provider22 = AppConfigs.singleton(new AppUpdateModuleProvider(this.provider19, this.provider8, this.provider20, this.provider17, this.provider12, this.provider18, provider12, this.provider13));
        Provider3 provider13 = parentComponent.getContextProvider();
        this.provider23 = AppConfigs.singleton(new ServiceProvider2(provider13, 13));
        // Placeholder for provider24. timeProvider, databaseProvider, licenseManagerProvider and synchManagerProvider capture it
        // before its delegate is installed further down.
        this.provider24 = new ServiceProvider2();
        Provider3 provider14 = parentComponent.getContextProvider();
        this.provider25 = AppConfigs.singleton(new SwitchingProvider2(provider14, 0));
        // The network state monitor: the time provider, the synch manager, the service starter and the
        // CDN initializer take it, built before them.
        this.networkStateMonitor = AppConfigs.singleton(new SwitchingProvider2(parentComponent.getContextProvider(), 29));
        this.timeProvider = AppConfigs.singleton(new SwitchingProvider3(this.typedHelper, this.provider24, this.networkStateMonitor, 4));
        // Takes only typedHelper and the provider24 placeholder.
        this.databaseProvider = AppConfigs.singleton(new ComponentFactory3(this.typedHelper, this.provider24));
        // Placeholder for ucpClientProvider. Its delegate is installed only after licensePurchaserProvider, which
        // depends on ucpClientProvider itself, has been built.
        this.ucpClientProvider = new ServiceProvider2();
        Provider3 provider15 = parentComponent.getContextProvider();
        Provider3 provider16 = parentComponent.getSwitchingProvider();
        // Takes both placeholders, provider24 and ucpClientProvider, and the databaseProvider that
        // was built from provider24. Its first get must therefore come after both delegates have
        // been installed.
        this.licenseManagerProvider = AppConfigs.singleton(new ManagerProvider(this.typedHelper, provider15, this.provider24, provider16, this.databaseProvider, this.ucpClientProvider));
        // These lambdas look up licenseManagerProvider and ucpClientProvider when they are first
        // called, not when they are built, so they need no placeholder of their own.
        this.imageSessionProvider = AppConfigs.singleton(() -> new ImageEditSession((LicenseManager) this.licenseManagerProvider.get()));
        this.syncControllerProvider = AppConfigs.singleton(() -> new SyncController((StateChangeHandler) this.ucpClientProvider.get()));
        Provider3 provider17 = parentComponent.getSwitchingProvider();
        Provider3 provider18 = parentComponent.getDefaultProviderB();
        // synchManagerProvider and appDependencies take this provider.
        this.firebasePerf = AppConfigs.singleton(new SwitchingProvider3(this.typedHelper, provider17, provider18, 2));
        this.synchManagerProvider = AppConfigs.singleton(new ComponentFactory4(this.typedHelper, this.provider24, this.firebasePerf, this.networkStateMonitor, this.databaseProvider, 3));
        // Placeholder for kodein; hardwareIdProvider is built from it before its delegate exists.
        this.kodein = new ServiceProvider2();
        this.hardwareIdProvider = AppConfigs.singleton(new SwitchProvider(this.kodein, 10));
        // Like hardwareIdProvider, it is built from the kodein placeholder, with selector 20.
        this.hardwareIdRepositoryProvider = AppConfigs.singleton(new SwitchProvider(this.kodein, 20));
        Provider3 provider19 = parentComponent.getContextProvider();
        // Takes licenseManagerProvider, the ucpClientProvider placeholder and hardwareIdProvider;
        // provider37 is its only reader.
        this.provider34 = AppConfigs.singleton(new ComponentFactory4(provider19, this.licenseManagerProvider, this.ucpClientProvider, this.hardwareIdProvider, 0));
        this.provider35 = AppConfigs.singleton(DeviceData::new);
        Provider3 provider20 = parentComponent.getContextProvider();
        this.provider36 = AppConfigs.singleton(new ServiceProvider2(provider20, 0));
        // The analytics preference lazy (kodein SharedComponent) is never read; no component has it.
        Provider3 provider21 = () -> null;
        Provider3 provider22 = parentComponent.getContextProvider();
        Provider3 provider23 = parentComponent.getSwitchingProvider();
        ServiceProvider2 serviceProvider = parentComponent.getServiceProvider5();
        // Thirteen inputs, including the ucpClientProvider placeholder and the local provider21
        // that always yields null. agreements, provider55 and provider65 take this provider.
        this.provider37 = AppConfigs.singleton(new CompositeServiceProvider(this.typedHelper, provider22, provider23, this.licenseManagerProvider, this.synchManagerProvider, this.provider21, this.networkStateMonitor, this.ucpClientProvider, this.provider34, serviceProvider, this.provider35, this.provider36, provider21));
        Provider3 provider24 = parentComponent.getContextProvider();
        Provider3 provider25 = parentComponent.getHttpPool();
        // Built on the parent's HTTP pool; provider40 and provider47 take it.
        this.provider38 = AppConfigs.singleton(new SwitchingProvider3(provider24, provider25, 13));
        this.schedulerProvider = AppConfigs.singleton(new ComponentFactory3(11));
        Provider3 provider26 = parentComponent.getSwitchingProvider();
        Provider3 provider27 = parentComponent.getContextProvider();
        // The remote feature flags. agreements, provider73, provider86, provider94 and
        // promoAvailabilityProvider read them.
        this.provider40 = AppConfigs.singleton(new ComponentFactory4(this.typedHelper, provider26, provider27, this.provider38, this.schedulerProvider, 1));
        Provider3 provider28 = parentComponent.getChromePool();
        Provider3 provider29 = parentComponent.getDefaultProviderA();
        Provider3 provider30 = parentComponent.getDefaultProviderB();
        Provider3 provider31 = parentComponent.getProviderFactory1();
        // Built from provider24, four parent providers, provider37 and provider40; provider45,
        // provider65 and signInControllerProvider take it.
        this.agreements = AppConfigs.singleton(new ServiceProviders2(this.provider24, provider28, provider29, provider30, this.provider37, this.provider40, provider31, 0));
        this.provider42 = AppConfigs.singleton(new ComponentFactory3(17));
        this.provider43 = AppConfigs.singleton(new ComponentFactory3(6));
        this.provider44 = AppConfigs.singleton(new ComponentFactory3(26));
        Provider3 provider32 = parentComponent.getContextProvider();
        // Used only as an argument of provider45.
        Provider3 provider33 = AppConfigs.singleton(new SwitchingProvider3(provider32, this.provider14, 24));
        Provider3 provider34 = parentComponent.getContextProvider();
        ComponentFactory3 componentFactory3 = parentComponent.getComponentFactory2();
        Provider3 provider35 = parentComponent.getSwitchingProvider();
        // Takes nineteen inputs by value, so it must follow timeProvider, agreements and
        // provider13 to provider17. The kodein delegate reads it.
        this.provider45 = AppConfigs.singleton(new AppDependenciesProvider(provider34, componentFactory3, this.provider23, this.provider14, provider35, this.timeProvider, this.agreements, this.provider42, this.provider43, this.provider44, provider33, this.provider8, this.provider20, this.provider12, this.provider17, this.provider13, this.provider15, this.provider16, this.licenseManagerProvider));
        Provider3 provider36 = parentComponent.getContextProvider();
        Provider3 provider37 = AppConfigs.singleton(new ProviderFactory5(provider36, this.schedulerProvider, 2));
        this.provider46 = AppConfigs.singleton(new SwitchingProvider2(provider37, 19));
        Provider3 provider38 = this.provider38;
        Provider3 provider39 = parentComponent.getContextProvider();
        Provider3 provider40 = parentComponent.getSwitchingProvider();
        this.provider47 = AppConfigs.singleton(new ProviderFactory3(provider39, provider40, provider38, 3));
        this.servicesProviderResolverProvider = AppConfigs.singleton(new ProviderFactory3(this.typedHelper, this.provider46, this.provider47, this.schedulerProvider, 1));
        Provider3 provider41 = parentComponent.getContextProvider();
        ComponentFactory3 componentFactory32 = parentComponent.getComponentFactory2();
        Provider3 provider42 = parentComponent.getRssManagerProvider();
        Provider3 provider43 = AppConfigs.singleton(new ProviderFactory3(provider41, componentFactory32, provider42, 7));
        ComponentFactory3 componentFactory33 = parentComponent.getComponentFactory2();
        Provider3 provider44 = parentComponent.getSwitchingProvider();
        // This local provider45 is not this.provider45; the kodein delegate takes both.
        Provider3 provider45 = AppConfigs.singleton(new DependencyProvider2(componentFactory33, this.provider14, provider44, this.servicesProviderResolverProvider, this.provider42, provider43, 4));
        Provider3 provider46 = parentComponent.getContextProvider();
        // The delegate for kodein takes both this.provider45 and the local provider45, so it
        // can only be installed here. Bindings made earlier from kodein hold the placeholder
        // object itself, not a value taken from it, so they do not need rebuilding.
        ServiceProvider2.bindDelegate(this.kodein, AppConfigs.singleton(new DependencyProvider2(provider46, this.provider8, this.provider18, this.provider22, this.provider45, provider45, 3)));
        this.provider49 = AppConfigs.singleton(new SwitchingProvider2(this.kodein, 11));
        Provider3 provider47 = parentComponent.getContextProvider();
        // The provider24 delegate takes provider50, and the ucpClientProvider delegate takes it
        // twice.
        this.provider50 = AppConfigs.singleton(new ProviderFactory5(provider47, this.provider23, 5));
        Provider3 provider48 = parentComponent.getContextProvider();
        Provider3 provider49 = parentComponent.getSwitchingProvider2();
        // This must follow the kodein delegate line, because it takes provider49, which is
        // built from kodein just above.
        ServiceProvider2.bindDelegate(this.provider24, AppConfigs.singleton(new ComponentFactory4(provider48, this.provider49, this.provider50, provider49, 16)));
        Provider3 provider50 = parentComponent.getSwitchingProvider();
        // Not wrapped in AppConfigs.singleton, and read only by this.provider54.
        this.provider51 = new ServiceProvider2(provider50, 8);
        Provider3 provider51 = parentComponent.getContextProvider();
        this.provider52 = AppConfigs.singleton(new SwitchingProvider3(provider51, this.schedulerProvider, 0));
        Provider3 provider52 = parentComponent.getContextProvider();
        this.provider53 = AppConfigs.singleton(new ProviderFactory3(provider52, this.schedulerProvider, this.provider52, 5));
        Provider3 provider53 = parentComponent.getContextProvider();
        Provider3 provider54 = AppConfigs.singleton(new ServiceProvider2(provider53, 22));
        Provider3 provider55 = parentComponent.getContextProvider();
        Provider3 provider56 = AppConfigs.singleton(new ComponentFactory4(provider55, provider54, this.schedulerProvider, this.provider52, 9));
        Provider3 provider57 = parentComponent.getSwitchingProvider();
        // this.provider54 takes the local provider56, and that local was built from the local
        // provider54 two bindings up.
        this.provider54 = AppConfigs.singleton(new SwitchingProvider(this.servicesProviderResolverProvider, this.provider51, provider57, this.provider53, provider56, 0));
        Provider3 provider58 = parentComponent.getContextProvider();
        Provider3 provider59 = parentComponent.getDefaultProviderB();
        // The fourth argument is a new singleton from kodein with selector 21, and no other
        // binding holds it.
        this.provider55 = AppConfigs.singleton(new ServiceProviders2(provider58, this.ucpClientProvider, this.provider54, AppConfigs.singleton(new SwitchProvider(this.kodein, 21)), this.provider37, provider59, this.hardwareIdProvider, 3));
        this.provider56 = AppConfigs.singleton(new SwitchingProvider2(this.kodein, 8));
        Provider3 provider60 = parentComponent.getContextProvider();
        ComponentFactory3 componentFactory34 = parentComponent.getComponentFactory2();
        Provider3 provider61 = parentComponent.getSwitchingProvider();
        this.billingCheckerProvider = AppConfigs.singleton(new DependencyProvider2(provider60, componentFactory34, this.provider56, this.servicesProviderResolverProvider, provider61, this.licenseManagerProvider, 0));
        Provider3 provider62 = parentComponent.getContextProvider();
        // Built over provider24 with selector 19; licensePurchaserProvider, provider65 and the
        // view models' dbProvider take it.
        this.madStatisticsProvider = AppConfigs.singleton(new SwitchingProvider3(provider62, this.provider24, 19));
        Provider3 provider63 = parentComponent.getSwitchingProvider();
        this.licensePurchaserProvider = AppConfigs.singleton(new ServiceProviders2(this.licenseManagerProvider, this.provider54, this.provider55, this.ucpClientProvider, provider63, this.billingCheckerProvider, this.madStatisticsProvider, 2));
        // UcpClient takes its settings (provider50) twice: lazily for the native init, and held.
        Provider3 provider64 = AppConfigs.singleton(new SwitchingProvider2(this.kodein, 13));
        Provider3 provider65 = parentComponent.getContextProvider();
        // UcpClient's account-status listener (listenerRef): the kodein-bound MykConnectRepository (MykConnectRepositoryImpl).
        Provider3 provider66 = () -> ((InstanceProvider) this.kodein.get()).getInstance(MykConnectRepository.class);
        // The delegate for ucpClientProvider takes licensePurchaserProvider, and licensePurchaserProvider was itself built from
        // ucpClientProvider. Only the placeholder lets licensePurchaserProvider exist before this line, so keep the
        // placeholder pattern if either binding is reworked.
        ServiceProvider2.bindDelegate(this.ucpClientProvider, AppConfigs.singleton(new DependencyProvider2(provider65, this.provider24, this.provider50, this.licensePurchaserProvider, provider66, this.provider50, 6)));
        Provider3 provider67 = parentComponent.getContextProvider();
        this.launchersProvider = AppConfigs.singleton(new ServiceProvider2(provider67, 6));
        int defaultSize = UnionSetProvider.EMPTY;
        // The data-message listeners (MessageListener): no class of the app is one, so the set is empty
        // (the UcpClient and the launcher cache are no listeners, and the messaging service casts each).
        List list = new ArrayList<>(2);
        List list3 = Collections.emptyList();
        
        UnionSetProvider unionSets = new UnionSetProvider(list, list3);
        // provider61 (the data-message listeners) and the local provider68 (the token listeners) differ
        // in their sets and in the trailing int, 0 versus 1.
        this.provider61 = AppConfigs.singleton(new FilteredProvider(variant, unionSets, 0));
        // Built from ucpClientProvider after its delegate was installed above.
        this.provider62 = AppConfigs.singleton(new ServiceProvider2(this.ucpClientProvider, 18));
        List list1 = new ArrayList<>(2);
        List list4 = Collections.emptyList();
        
        // The token listeners (StringConsumer): the cloud settings' sync; the launcher cache is none.
        list1.add(this.provider62);
        
        UnionSetProvider unionSets2 = new UnionSetProvider(list1, list4);
        Provider3 provider68 = AppConfigs.singleton(new FilteredProvider(variant, unionSets2, 1));
        // The messaging state's data holder value (IntentDataHolder, may be absent): read by nothing, so absent.
        Provider3 provider69 = () -> null;
        // Combines provider5, provider6, provider7, the data-message listeners, the token
        // listeners and the absent data holder. Only provider71 reads it, and only provider63
        // reads provider71.
        Provider3 provider70 = AppConfigs.singleton(new DependencyProvider2(this.provider5, this.provider6, this.provider7, this.provider61, provider68, provider69, 1));
        Provider3 provider71 = AppConfigs.singleton(new ServiceProvider2(variant, provider70, 17));
        Provider3 provider72 = parentComponent.getSwitchingProvider();
        // Read from the parent as a field, not through a getter; provider107 reads the same field
        // again.
        Provider3 provider73 = parentComponent.dependency10;
        // provider65 and linkHandler take this provider.
        this.provider63 = AppConfigs.singleton(new SwitchingProvider(provider72, this.provider2, provider73, this.provider4, provider71, 2));
        this.installationDispatcher = AppConfigs.singleton(new ServiceProvider2(this.typedHelper, this.provider24, 3));
        Provider3 provider74 = parentComponent.getSwitchingProvider2();
        this.provider65 = AppConfigs.singleton(new AppUpdateModuleProvider(this.typedHelper, provider74, this.provider63, this.agreements, this.madStatisticsProvider, this.provider37, this.installationDispatcher, this.timeProvider));
        // Not wrapped in AppConfigs.singleton. provider67 and provider129 take it as a provider,
        // not as a value.
        this.provider66 = new SwitchingProvider2(this.kodein, 12);
        ComponentFactory3 componentFactory35 = parentComponent.getComponentFactory2();
        // The observer of the cloud account's deletion (SwitchingProvider4 kind 4, which exists nowhere): the app scope, the connection interactor and the wizard analytics.
        this.provider67 = AppConfigs.singleton(() -> new com.dorrarex.passwordmanager.platform.myk.utils.MykAccountDeletedObserverImpl((kotlinx.coroutines.CoroutineScope) componentFactory35.get(), this.provider66, (com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor) this.provider42.get()));
        Provider3 provider75 = parentComponent.getChromePool();
        ComponentFactory3 componentFactory36 = parentComponent.getComponentFactory2();
        // This field has nothing to do with the local provider68 that holds the token listeners.
        this.provider68 = AppConfigs.singleton(new ComponentFactory4(provider75, componentFactory36, this.provider56, this.networkStateMonitor, 5));
        this.provider69 = AppConfigs.singleton(new SwitchingProvider2(this.kodein, 6));
        Provider3 provider76 = parentComponent.getContextProvider();
        this.installStatisticsProvider = AppConfigs.singleton(new ComponentFactory4(provider76, this.provider24, this.provider35, this.provider23, 12));
        this.provider71 = AppConfigs.singleton(new SwitchingProvider2(this.ucpClientProvider, 26));
        Provider3 provider77 = parentComponent.getContextProvider();
        this.provider72 = AppConfigs.singleton(new ServiceProvider2(this.typedHelper, provider77, 5));
        Provider3 provider78 = parentComponent.getContextProvider();
        this.provider73 = AppConfigs.singleton(new SwitchingProvider(provider78, this.provider40, this.licenseManagerProvider, this.ucpClientProvider, this.databaseProvider, 3));
        // otpCodeProvider comes from timeProvider, and provider75 (selector 3 over the database,
        // not a singleton) is passed to both provider76 and entityDaoProvider.
        this.otpCodeProvider = AppConfigs.singleton(new SwitchingProvider2(this.timeProvider, 2));
        this.provider75 = new SwitchingProvider2(this.databaseProvider, 3);
        this.provider76 = AppConfigs.singleton(new ServiceFactory(this.databaseProvider, this.otpCodeProvider, this.provider75, this.schedulerProvider));
        Provider3 provider79 = AppConfigs.singleton(new ComponentFactory4(this.databaseProvider, this.schedulerProvider, this.synchManagerProvider, this.licenseManagerProvider, 6));
        // The data DAO's fifth lazy: the linked-app messenger (PasswordCheckSource, ProviderFactory5).
        Provider3 provider80 = parentComponent.getProviderFactory5();
        // Its fifth input is the local provider80, the parent's providerFactory5, and not
        // this.provider80, which is built further down from entityDaoProvider.
        this.entityDaoProvider = AppConfigs.singleton(new ProviderFactory4(this.databaseProvider, this.ucpClientProvider, this.synchManagerProvider, this.licenseManagerProvider, provider80, this.schedulerProvider, this.provider76, this.provider75, provider79, 0));
        this.provider78 = AppConfigs.singleton(new ServiceProvider2(this.databaseProvider, 11));
        Provider3 provider81 = parentComponent.getContextProvider();
        this.secureFlagStoreProvider = AppConfigs.singleton(new SwitchingProvider3(provider81, this.provider78, 8));
        Provider3 provider82 = parentComponent.getRssManagerProvider();
        // Needs entityDaoProvider, provider78 and secureFlagStoreProvider, so it follows them;
        // bannersRepositoryProvider and provider116 take it.
        this.provider80 = AppConfigs.singleton(new DependencyProvider2(this.databaseProvider, this.entityDaoProvider, this.provider78, this.secureFlagStoreProvider, provider82, this.schedulerProvider, 2));
        this.provider81 = AppConfigs.singleton(new ServiceProvider2(this.typedHelper, this.entityDaoProvider, 4));
        Provider3 provider83 = parentComponent.getContextProvider();
        this.provider82 = AppConfigs.singleton(new ServiceProvider2(provider83, 24));
        Provider3 provider84 = parentComponent.getContextProvider();
        this.windowManagersProvider = AppConfigs.singleton(new SwitchingProvider3(this.typedHelper, provider84, this.provider72, 1));
        Provider3 provider85 = parentComponent.getContextProvider();
        // permissionsProvider is built on windowManagersProvider and feeds provider85, provider88,
        // provider95 and promptControllerProvider.
        this.permissionsProvider = AppConfigs.singleton(new SwitchingProvider3(this.typedHelper, provider85, this.windowManagersProvider, 3));
        this.provider85 = new SwitchingProvider2(this.permissionsProvider, 23);
        this.provider86 = new ProviderFactory5(this.ucpClientProvider, this.provider40, 4);
        Provider3 provider86 = parentComponent.getContextProvider();
        this.provider87 = new SwitchingProvider2(provider86, 25);
        this.provider88 = new SwitchingProvider2(this.permissionsProvider, 21);
        ComponentFactory3 componentFactory37 = parentComponent.getComponentFactory2();
        // Takes the local provider86, which is the parent's context, and not the field
        // this.provider86.
        this.filesWhatsNewDeps = AppConfigs.singleton(new ProviderFactory5(provider86, componentFactory37, 7));
        ComponentFactory3 componentFactory38 = parentComponent.getComponentFactory2();
        this.provider90 = new SwitchingProvider3(componentFactory38, this.filesWhatsNewDeps, 15);
        this.provider91 = AppConfigs.singleton(() -> DeviceIdProvider.INSTANCE);
        Provider3 provider88 = parentComponent.getContextProvider();
        // The wizard's preferences (provider25, the only WizardState) for the store-removal flag.
        ComponentFactory3 componentFactory39 = parentComponent.getComponentFactory2();
        this.storeRemovalInteractorProvider = AppConfigs.singleton(new SwitchingProvider(provider88, componentFactory39, this.servicesProviderResolverProvider, this.provider25, this.provider56, 4));
        // The locals provider89 and provider90 are unrelated to the fields this.filesWhatsNewDeps and
        // this.provider90.
        SwitchingProvider2 provider89 = new SwitchingProvider2(this.storeRemovalInteractorProvider, 22);
        this.provider94 = new ProviderFactory5(this.licenseManagerProvider, this.provider40, 3);
        SwitchingProvider3 provider90 = new SwitchingProvider3(this.licenseManagerProvider, this.billingCheckerProvider, 17);
        // Ten inputs; it is registered under PromoViewModel below, and accessibilityStateObserver
        // is built from it.
        this.provider95 = AppConfigs.singleton(new ImportDocInteractorProvider(this.provider88, this.provider90, this.provider91, this.ucpClientProvider, this.provider72, this.windowManagersProvider, this.permissionsProvider, provider89, this.provider94, provider90));
        this.accessibilityStateObserver = AppConfigs.singleton(new SwitchingProvider2(this.provider95, 20));
        this.actionsBusProvider = AppConfigs.singleton(new ComponentFactory3(14));
        this.provider98 = AppConfigs.singleton(new SwitchingProvider2(this.actionsBusProvider, 24));
        // Eleven inputs, all built above, so it has to come after each of them.
        this.bannersRepositoryProvider = AppConfigs.singleton(new BannersRepositoryProvider(this.fcmActivatorProvider, this.provider73, this.provider80, this.provider81, this.ucpClientProvider, this.provider82, this.provider85, this.provider86, this.provider87, this.accessibilityStateObserver, this.provider98));
        Provider3 provider91 = parentComponent.getContextProvider();
        this.exportFileRepositoryProvider = AppConfigs.singleton(new SwitchingProvider3(provider91, this.databaseProvider, 10));
        this.restartControllerProvider = AppConfigs.singleton(new SwitchingProvider2(this.provider23, 17));
        Provider3 provider92 = parentComponent.getContextProvider();
        // Not wrapped in AppConfigs.singleton; it feeds only provider105, and through dbProvider
        // it reaches provider117.
        this.provider102 = new JsonTrieProvider(this.typedHelper, provider92, 1);
        this.provider103 = AppConfigs.singleton(new ServiceProvider2(this.databaseProvider, 10));
        AppConfigs.singleton(new JsonTrieProvider(this.typedHelper, this.licenseManagerProvider, 0));
        AppConfigs.singleton(new SwitchProvider(this.typedHelper, 0));
        SwitchingProvider2 provider93 = new SwitchingProvider2(dispatchingHelper, this.provider1);
        AppConfigs.singleton(new SwitchProvider(provider93, 8));
        Provider3 provider94 = parentComponent.getContextProvider();
        SwitchingProvider2 provider95 = new SwitchingProvider2(provider94, 16);
        this.provider104 = AppConfigs.singleton(new SwitchProvider(provider95, 12));
        Provider3 provider96 = parentComponent.getProviderFactory1();
        Provider3 provider97 = AppConfigs.singleton(new SwitchingProvider3(this.provider24, provider96, 28));
        // The local provider97 joins provider24 and the parent's providerFactory1 and is read only
        // here.
        this.signInControllerProvider = AppConfigs.singleton(new ComponentFactory4(this.typedHelper, this.provider24, this.ucpClientProvider, provider97, this.agreements, 2));
        Provider3 provider98 = AppConfigs.singleton(new ServiceProvider2(this.typedHelper, this.provider1, 2));
        Provider3 provider99 = parentComponent.getContextProvider();
        this.controllerProvider = AppConfigs.singleton(new ComponentFactory4(provider99, this.databaseProvider, this.licenseManagerProvider, provider98, 4));
        Provider3 provider100 = parentComponent.dependency10;
        // provider107 and provider108 are not wrapped in AppConfigs.singleton. They are registered
        // under DatabaseViewModel and ActivationViewModel.
        this.provider107 = new ComponentFactory4(this.provider2, provider100, this.databaseProvider, this.fcmActivatorProvider, 7);
        Provider3 provider101 = parentComponent.getContextProvider();
        Provider3 provider102 = parentComponent.getDefaultProviderB();
        ServiceProvider2 serviceProvider2 = parentComponent.getServiceProvider5();
        this.provider108 = new ProviderFactory3(provider101, provider102, serviceProvider2, 0);
        this.notificationManagerProvider = AppConfigs.singleton(new SwitchingProvider3(provider101, this.provider6, 22));
        // provider112, provider113 and provider114 take appDependencies.
        this.appDependencies = AppConfigs.singleton(new SwitchingProvider(this.licenseManagerProvider, this.databaseProvider, this.ucpClientProvider, this.firebasePerf, this.notificationManagerProvider, 1));
        Provider3 provider103 = parentComponent.getContextProvider();
        this.featureChecker = AppConfigs.singleton(new ProviderFactory3(provider103, this.timeProvider, this.schedulerProvider, 4));
        Provider3 provider104 = parentComponent.getSwitchingProvider();
        this.provider112 = AppConfigs.singleton(new ServiceProviders2(this.databaseProvider, this.licenseManagerProvider, provider104, this.ucpClientProvider, this.synchManagerProvider, this.appDependencies, this.featureChecker, 1));
        this.provider113 = AppConfigs.singleton(new SwitchingProvider3(this.ucpClientProvider, this.appDependencies, 16));
        this.provider114 = AppConfigs.singleton(new SwitchingProvider3(this.synchManagerProvider, this.appDependencies, 9));
        this.provider115 = new ProviderFactory5(this.provider94, this.licenseManagerProvider, 1);
        this.provider116 = new ProviderFactory3(this.provider80, this.secureFlagStoreProvider, this.schedulerProvider, 2);
        SwitchingProvider2 provider105 = new SwitchingProvider2(this.provider102, 28);
        // Gathers the database, the provider105 built over provider102, ucpClientProvider, the
        // licence, the statistics and the hardware-id bindings, and becomes provider117, the
        // ImportViewModel entry.
        DatabaseProvider dbProvider = new DatabaseProvider(this.databaseProvider, provider105, this.ucpClientProvider, this.licenseManagerProvider, this.madStatisticsProvider, this.hardwareIdProvider);
        this.provider117 = new DependencyProvider(dbProvider, this.provider82, 1);
        // Nine view-model providers are put into this holder, and its target is then read as a
        // LinkedHashMap for the factory.
        TaggedHolder multiMap = new TaggedHolder(29);
        
        multiMap.putProvider(DatabaseViewModel.class, this.provider107);
        multiMap.putProvider(ActivationViewModel.class, this.provider108);
        multiMap.putProvider(PromoViewModel.class, this.provider95);
        multiMap.putProvider(OpenDbViewModel.class, this.provider112);
        multiMap.putProvider(UcpViewModel.class, this.provider113);
        multiMap.putProvider(SynchViewModel.class, this.provider114);
        multiMap.putProvider(MiscViewModel.class, this.provider115);
        multiMap.putProvider(InsecureDataViewModel.class, this.provider116);
        multiMap.putProvider(ImportViewModel.class, this.provider117);
        UnmodifiableMapHolder multibinds = new UnmodifiableMapHolder((LinkedHashMap) multiMap.target);
        // viewModelFactoryProvider is what getViewModelFactory returns. Adding a view model means adding a
        // putProvider line above.
        this.viewModelFactoryProvider = AppConfigs.singleton(new SwitchProvider(multibinds, 14));
        // Selector 23 over entityDaoProvider.
        this.provider119 = AppConfigs.singleton(new ServiceProvider2(this.entityDaoProvider, 23));
        // The binding TypeUtils gave exists nowhere and provider120 is read by nothing (as provider21).
        this.provider120 = () -> null;
        // provider121, provider122 and the local provider107 share the same four inputs with
        // selectors 10, 13 and 8. Only provider121 is not a singleton, and all three feed
        // importDocumentInteractorProvider.
        this.provider121 = new ComponentFactory4(this.databaseProvider, this.entityDaoProvider, this.licenseManagerProvider, this.schedulerProvider, 10);
        this.provider122 = AppConfigs.singleton(new ComponentFactory4(this.databaseProvider, this.entityDaoProvider, this.licenseManagerProvider, this.schedulerProvider, 13));
        Provider3 provider107 = AppConfigs.singleton(new ComponentFactory4(this.databaseProvider, this.entityDaoProvider, this.licenseManagerProvider, this.schedulerProvider, 8));
        Provider3 provider108 = parentComponent.getContextProvider();
        this.importDocumentInteractorProvider = AppConfigs.singleton(new ComponentFactory4(provider108, this.provider121, this.provider122, provider107, 11));
        this.provider124 = AppConfigs.singleton(new DependencyProvider2(this.databaseProvider, this.ucpClientProvider, this.licenseManagerProvider, this.provider25, this.provider23, this.provider47, 5));
        Provider3 provider109 = parentComponent.getContextProvider();
        ComponentFactory3 componentFactory310 = parentComponent.getComponentFactory2();
        // faviconDataStore and provider126 take the same context and scope providers and differ
        // only in selector, 11 and 14.
        this.faviconDataStore = AppConfigs.singleton(new SwitchingProvider3(provider109, componentFactory310, 11));
        Provider3 provider110 = parentComponent.getContextProvider();
        ComponentFactory3 componentFactory311 = parentComponent.getComponentFactory2();
        this.provider126 = AppConfigs.singleton(new SwitchingProvider3(provider110, componentFactory311, 14));
        Provider3 provider111 = parentComponent.getContextProvider();
        this.linkHandler = AppConfigs.singleton(new SwitchingProvider3(provider111, this.provider63, 21));
        this.provider128 = AppConfigs.singleton(new ComponentFactory3(this.typedHelper, 4));
        ComponentFactory3 componentFactory312 = parentComponent.getComponentFactory2();
        this.provider129 = AppConfigs.singleton(new SwitchingProvider3(componentFactory312, this.provider66, 20));
        this.analytics = AppConfigs.singleton(new SwitchingProvider2(this.ucpClientProvider, 27));
        this.localeHolder = AppConfigs.singleton(new ServiceProvider2(parentComponent.getContextProvider(), 9));
        // eventBus and commandBuffer share the dispatcher built at the start and differ only in
        // the trailing int.
        this.eventBus = AppConfigs.singleton(new DispatcherFactory(typedDispatcher, 1));
        this.commandBuffer = AppConfigs.singleton(new DispatcherFactory(typedDispatcher, 0));
        this.editTypeExpiryProvider = AppConfigs.singleton(new JsonTrieProvider(this.typedHelper, this.databaseProvider, 2));
        // The LockController is created at the first get, from the context the parent supplies at
        // that moment.
        this.errorLogger = AppConfigs.singleton(() -> new LockController(getContext()));
        this.featureFlags = AppConfigs.singleton(UnlockFlag::new);
        this.resumeController = AppConfigs.singleton(ResumeController::new);
        // The edit-data buffer the file controls share (ComponentFactory3 kind 0 = DocumentBuffer).
        this.editDataRepositoryProvider = AppConfigs.singleton(new ComponentFactory3(0));
        // The five inputs of the autofill graph are the parent's context, a gate over the database
        // (kind 5), a package verifier built lazily from getContext, a DAO over the database and
        // the licence (kind 6), and a log sink (kind 9), passed to ComponentRegistry in that
        // order.
        Provider3 autofillContext = parentComponent.getContextProvider();
        Provider3 autofillGate = AppConfigs.singleton(new SwitchingProvider3(autofillContext, this.databaseProvider, 5));
        Provider3 packageVerifier = AppConfigs.singleton(() -> new PackageVerifierImpl(getContext()));
        Provider3 autofillDao = AppConfigs.singleton(new SwitchingProvider3(this.databaseProvider, this.licenseManagerProvider, 6));
        Provider3 autofillLog = AppConfigs.singleton(new ComponentFactory3(9));
        // The inner instance runs the ContextProviders constructor, which builds no further
        // component, so the nesting stops at one level.
        this.autofillComponent = new AppComponent(new ContextProviders(new ComponentRegistry(autofillContext, autofillGate, packageVerifier, autofillDao, autofillLog)));
    }
    
    /**
     * Reads the parent's context provider on every call. It needs appComponent4, so it works only
     * on an instance built by the AppComponent4 constructor.
     */
    @Override
    public final Context getContext() {
        return (Context)appComponent4.getContextProvider().get();
    }
    
    public final Database getDatabase() {
        // databaseProvider was built from the provider24 placeholder. This getter is only meaningful
        // after the constructor has installed that delegate.
        return (Database)this.databaseProvider.get();
    }
    
    /**
     * checkNotNullFromProvides throws NullPointerException when nativeGetLicenseInfo returns null,
     * so callers never receive null.
     */
    public final LicenseInfo getLicenseInfo() {
        LicenseInfo instance = ((LicenseManager)licenseManagerProvider.get()).nativeGetLicenseInfo();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
    
    public final ConfigProperties getConfigProperties() {
        // The config.properties flags the parent builds (its switchingProvider), as LicenseManager takes them.
        return (ConfigProperties) appComponent4.getSwitchingProvider().get();
    }
    
    /**
     * The same manager that getLicenseInfo queries, cast with no null check.
     */
    public final LicenseManager getLicenseManager() {
        return (LicenseManager)licenseManagerProvider.get();
    }
    
    /**
     * The ServiceLocator comes from the delegate installed in provider24 during construction; a
     * value of another type throws ClassCastException.
     */
    public final ServiceLocator getServiceLocator() {
        return (ServiceLocator)provider24.get();
    }
    
    public final UcpClient getUcpClient() {
        // ucpClientProvider is a placeholder whose delegate is installed late in the constructor. Like
        // the other getters, this relies on construction having finished.
        return (UcpClient)ucpClientProvider.get();
    }
    
    /**
     * The cast requires the binding built over the nine-entry view-model map to yield a
     * ViewModelFactory.
     */
    public final ViewModelFactory getViewModelFactory() {
        return (ViewModelFactory)viewModelFactoryProvider.get();
    }
}
