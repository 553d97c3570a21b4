package unnamed;

import java.util.Collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponent {
    public static final ComponentFactory5 FACTORY = new ComponentFactory5(1);
    public final AppComponent self = this;
    public final ProviderGetter providerGetter;
    public final ActionCallback3 dependencyProvider;
    public final ActionCallback3 serviceSelectorProvider;
    public final ActionCallback3 cacheProvider;
    public final ActionCallback3 sessionProvider;
    public final ActionCallback3 networkProvider;
    public final ActionCallback3 mapProvider;
    public final ServiceFactory primaryProvider;
    public final ServiceFactory secondaryProvider;
    public final ServiceProviders2 tertiaryProvider;
    public final ContextProviders module;

    public AppComponent(ContextProviders contextProviders) {
        this.module = contextProviders;
        this.providerGetter = new ProviderGetter(contextProviders, 4);
        ProviderGetter providerGetter = new ProviderGetter(contextProviders, 3);
        this.dependencyProvider = AppConfigs.singleton(new SwitchProvider(providerGetter, 1));
        ProviderGetter providerGetter2 = this.providerGetter;
        ActionCallback3 actionCallback3 = this.dependencyProvider;
        this.serviceSelectorProvider = AppConfigs.singleton(new ProviderFactory(providerGetter2, actionCallback3, 2));
        this.cacheProvider = AppConfigs.singleton(new ProviderFactory(this.providerGetter, this.dependencyProvider, 1));
        this.sessionProvider = AppConfigs.singleton(new ProviderFactory(this.providerGetter, this.dependencyProvider, 3));
        ProviderGetter providerGetter3 = new ProviderGetter(contextProviders, 1);
        this.networkProvider = AppConfigs.singleton(new ProviderWrapper(this.providerGetter, this.dependencyProvider, providerGetter3, 1));
        this.mapProvider = AppConfigs.singleton(new ContextServiceFactory(this.providerGetter, 4));
        ProviderGetter providerGetter4 = this.providerGetter;
        ProviderGetter providerGetter5 = new ProviderGetter(contextProviders, 2);
        ProviderGetter providerGetter6 = this.providerGetter;
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory(providerGetter6, 0);
        ActionCallback3 actionCallback32 = this.dependencyProvider;
        ServiceFactory serviceFactory = new ServiceFactory(providerGetter5, this.cacheProvider, contextServiceFactory, actionCallback32);
        ProviderGetter providerGetter7 = new ProviderGetter(contextProviders, 0);
        SwitchProvider switchProvider = new SwitchProvider(contextServiceFactory, 6);
        ProviderWrapper providerWrapper = new ProviderWrapper(serviceFactory, providerGetter7, switchProvider, 7);
        ProviderGetter providerGetter8 = this.providerGetter;
        ContextServiceFactory contextServiceFactory2 = new ContextServiceFactory(providerGetter8, 1);
        DependencyProvider dependencyProvider = new DependencyProvider(providerGetter8, contextServiceFactory2, 0);
        this.primaryProvider = new ServiceFactory(providerGetter4, providerWrapper, dependencyProvider, this.dependencyProvider, 4);
        ProviderGetter providerGetter9 = this.providerGetter;
        ContextServiceFactory contextServiceFactory3 = new ContextServiceFactory(providerGetter9, 2);
        ContextServiceFactory contextServiceFactory4 = new ContextServiceFactory(providerGetter9, 5);
        ContextServiceFactory contextServiceFactory5 = new ContextServiceFactory(providerGetter9, 3);
        ManagerProvider managerProvider = new ManagerProvider(contextServiceFactory, contextServiceFactory2, contextServiceFactory3, contextServiceFactory4, contextServiceFactory5);
        ProviderGetter providerGetter10 = providerGetter7;
        ServiceFactory serviceFactory3 = serviceFactory;
        ManagerProvider managerProvider2 = new ManagerProvider(serviceFactory3, this.sessionProvider, providerGetter10, managerProvider, this.dependencyProvider);
        ActionCallback3 actionCallback33 = this.dependencyProvider;
        this.secondaryProvider = new ServiceFactory(this.providerGetter, managerProvider2, dependencyProvider, actionCallback33, 1);
        ServiceProviders2 serviceProviders2 = new ServiceProviders2(this.providerGetter, new ProviderWrapper(serviceFactory3, providerGetter10, actionCallback33, 6), this.sessionProvider, contextServiceFactory, managerProvider, dependencyProvider, actionCallback33);
        this.tertiaryProvider = serviceProviders2;
    }

    public final AutofillDatasetBuilder createSyncRepository() {
        ContextProviders contextProviders = this.module;
        return new AutofillDatasetBuilder(createClientHelper(), new DatasetRemoteViewsFactory(contextProviders.getContext(), 0), new ContextHolder(contextProviders.getContext(), 0), new ContextHolder(contextProviders.getContext(), 2), new ContextHolder(contextProviders.getContext(), 1));
    }

    public final KpmAutofillServiceSelector getServiceSelector() {
        return (KpmAutofillServiceSelector) this.serviceSelectorProvider.get();
    }

    public final ActivityTracker createResponseTracker() {
        ContextProviders contextProviders = this.module;
        return new ActivityTracker(createMultiRoleHolder(), (RecentFillItemStorage) this.sessionProvider.get(), contextProviders.getFirstComponent(), new AutofillResponseBuilder(contextProviders.getContext(), contextProviders.getAutofillSettings(), new DatasetRemoteViewsFactory(contextProviders.getContext(), 0), createSyncRepository(), (AutofillLogger) this.dependencyProvider.get()), (AutofillLogger) this.dependencyProvider.get());
    }

    public final ActivityTracker createDatasetTracker() {
        return new ActivityTracker(createMultiRoleHolder(), (RecentFillItemStorage) this.sessionProvider.get(), this.module.getFirstComponent(), createSyncRepository(), (AutofillLogger) this.dependencyProvider.get());
    }

    public final ActivityTracker createTaggedTracker() {
        ContextProviders contextProviders = this.module;
        return new ActivityTracker(createMultiRoleHolder(), contextProviders.getFirstComponent(), new ContextHolder(contextProviders.getContext(), 3), new TaggedHolder(createClientHelper()), (AutofillLogger) this.dependencyProvider.get());
    }

    public final ProviderMapFactory createViewModelFactory() {
        Map map = new LinkedHashMap((int) (3 / 0.75f + 1.0f));
        map.put(AutofillUpdatePromptViewModel.class, this.primaryProvider);
        map.put(AutofillViewModel.class, this.secondaryProvider);
        map.put(AutofillSuggestionsPresenter.class, this.tertiaryProvider);
        return new ProviderMapFactory(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }

    public final AppComponentProvider createClientHelper() {
        return new AppComponentProvider(this.module.getContext());
    }

    public final MultiRoleHolder createMultiRoleHolder() {
        AutofillDaoHolder autofillDaoHolder = (AutofillDaoHolder) this.module.providers.autofillDaoProvider.get();
        AppUtils3.throwNullComponent(autofillDaoHolder);
        return new MultiRoleHolder(autofillDaoHolder, (CredentialsStore) this.cacheProvider.get(), createClientHelper(), (AutofillLogger) this.dependencyProvider.get());
    }

    public final ShowAllBinding createShowAllBinding() {
        ContextProviders contextProviders = this.module;
        return new ShowAllBinding(contextProviders.getContext(), new DatasetRemoteViewsFactory(contextProviders.getContext(), 0));
    }
}
