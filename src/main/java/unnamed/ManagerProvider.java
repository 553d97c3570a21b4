/*
 * Provider that assembles one of three objects depending on which constructor made it: a
 * LicenseManager for kind 0, an AutofillDatasetBuilder for kind 1 and an AutofillUseCase for kind
 * 2. The five provider fields are shared slots whose meaning changes with kind. Each branch of get
 * therefore casts them to the types that its own constructor stored. A kind 2 instance holds
 * another ManagerProvider and calls its get to obtain the dataset builder.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.ServiceLocator;

public final class ManagerProvider implements Provider3 {
    /** Selects which object get() builds. */
    public final int kind;

    /**
     * The ordinal names match slot use in kinds 0 and 1, but kind 2 fills the slots in a different
     * order, as its constructor shows.
     */
    public final ActionCallback3 thirdProvider;

    public final ActionCallback3 firstProvider;

    public final ActionCallback3 fourthProvider;

    public final ActionCallback3 fifthProvider;

    public final ActionCallback3 secondProvider;

    /**
     * Kind 1 constructor: the five providers map in order to the component provider, the dataset
     * helper and three ContextHolder values.
     */
    public ManagerProvider(ActionCallback3 companyComponentFactory, ActionCallback3 companyComponentFactory2, ActionCallback3 companyComponentFactory3, ActionCallback3 companyComponentFactory4, ActionCallback3 companyComponentFactory5) {
        this.kind = 1;
        this.firstProvider = companyComponentFactory;
        this.secondProvider = companyComponentFactory2;
        this.thirdProvider = companyComponentFactory3;
        this.fourthProvider = companyComponentFactory4;
        this.fifthProvider = companyComponentFactory5;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                // fourthProvider and fifthProvider are wrapped with AppConfigs.lazyOf, while the
                // service locator and config properties are resolved immediately.
                EntityRepository lazyValue = AppConfigs.lazyOf(this.fourthProvider);
                EntityRepository lazyValue2 = AppConfigs.lazyOf((ServiceProvider2) this.fifthProvider);
                ServiceLocator serviceLocator = (ServiceLocator) this.secondProvider.get();
                return new LicenseManager(serviceLocator, (ConfigProperties) this.thirdProvider.get(), lazyValue, lazyValue2);
            case 1:
                AppComponentProvider appComponentProvider = (AppComponentProvider) ((ActionCallback3) this.firstProvider).get();
                DatasetRemoteViewsFactory datasetHelper = (DatasetRemoteViewsFactory) ((ActionCallback3) this.secondProvider).get();
                ContextHolder credentialSuggestions = (ContextHolder) ((ActionCallback3) this.thirdProvider).get();
                ContextHolder credentialSuggestions2 = (ContextHolder) ((ActionCallback3) this.fourthProvider).get();
                ContextHolder credentialSuggestions3 = (ContextHolder) ((ActionCallback3) this.fifthProvider).get();
                return new AutofillDatasetBuilder(appComponentProvider, datasetHelper, credentialSuggestions, credentialSuggestions2, credentialSuggestions3);
            default:
                // Slots are read in the same order the kind 2 constructor received them, which is
                // also the argument order of AutofillUseCase.
                MultiRoleHolder autofillSession = (MultiRoleHolder) ((ServiceFactory) this.thirdProvider).get();
                RecentFillItemStorage recentFillItemStorage = (RecentFillItemStorage) this.firstProvider.get();
                AutofillProgressHelper autofillProgressHelper = (AutofillProgressHelper) ((ProviderGetter) this.fourthProvider).get();
                // Its get must return an AutofillDatasetBuilder, which only the kind 1 branch
                // builds, so a nested instance of kind 0 or 2 fails the cast.
                AutofillDatasetBuilder autofillDatasetBuilder = (AutofillDatasetBuilder) ((ManagerProvider) this.fifthProvider).get();
                AutofillLogger autofillLogger = (AutofillLogger) this.secondProvider.get();
                return new AutofillUseCase(autofillSession, recentFillItemStorage, autofillProgressHelper, autofillDatasetBuilder, autofillLogger);
        }
    }

    /**
     * Kind 2 constructor; serviceFactory lands in thirdProvider and provider2 in secondProvider.
     */
    public ManagerProvider(ServiceFactory serviceFactory, ActionCallback3 provider, ProviderGetter providerGetter, ManagerProvider managerProvider, ActionCallback3 provider2) {
        this.kind = 2;
        this.thirdProvider = serviceFactory;
        this.firstProvider = provider;
        this.fourthProvider = providerGetter;
        this.fifthProvider = managerProvider;
        this.secondProvider = provider2;
    }

    /**
     * Kind 0 constructor; module is not kept, and the two ServiceProvider2 arguments fill the
     * second and fifth slots.
     */
    public ManagerProvider(TypedHelper module, ActionCallback3 provider, ServiceProvider2 serviceProvider, ActionCallback3 provider2, ActionCallback3 provider3, ServiceProvider2 serviceProvider2) {
        this.kind = 0;
        this.firstProvider = provider;
        this.secondProvider = serviceProvider;
        this.thirdProvider = provider2;
        this.fourthProvider = provider3;
        this.fifthProvider = serviceProvider2;
    }
}
