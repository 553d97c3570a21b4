/*
 * Dependency-injection factory that, on each get, builds a new instance of one of five classes
 * chosen by factoryId, fetching its dependencies from up to seven stored providers. The first
 * constructor serves ids 0 to 3 and stores its providers in a shuffled slot order, which get reads
 * back in argument order. The second constructor fixes id 4 for the autofill presenter, whose
 * branch needs concrete provider types.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.AgreementsManager;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.ServiceLocator;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl;
import com.dorrarex.passwordmanager.ucp.UcpClient;

public final class ServiceProviders2 implements Provider3 {
    /**
     * 0 builds AgreementsManager, 1 OpenDbViewModel, 2 LicensePurchaser, 3 DeviceDataCollector,
     * and any other value AutofillSuggestionsPresenter.
     */
    public final int factoryId;
    public final Provider3 provider1;
    public final Provider3 provider2;
    public final Provider3 provider3;
    public final Provider3 provider4;
    public final Provider3 provider5;
    public final Provider3 provider6;
    public final Provider3 provider7;

    /**
     * The arguments land in provider3, provider7, provider1, provider2, provider4, provider5 and
     * provider6, in that order. Cases 0–3 read the slots in that same sequence, so the nth
     * argument feeds the nth dependency of the built object.
     */
    public ServiceProviders2(Provider3 provider, Provider3 provider3, Provider3 provider4, Provider3 provider5, Provider3 provider6, Provider3 provider7, Provider3 provider8, int i) {
        this.factoryId = i;
        this.provider3 = provider;
        this.provider7 = provider3;
        this.provider1 = provider4;
        this.provider2 = provider5;
        this.provider4 = provider6;
        this.provider5 = provider7;
        this.provider6 = provider8;
    }

    @Override
    public final Object get() {
        // Each call fetches from the providers again and returns a new object; whether the
        // dependencies are shared depends on the providers themselves.
        switch (this.factoryId) {
            case 0:
                // Here the first argument must supply a ServiceLocator, the second an EulaState,
                // and so on; a wrong type surfaces as a ClassCastException at this call.
                ServiceLocator serviceLocator = (ServiceLocator) this.provider3.get();
                EulaState eulaState = (EulaState) this.provider7.get();
                AgreementSettings2 agreementSettings2 = (AgreementSettings2) this.provider1.get();
                MarketingAgreementManager marketingAgreementManager = (MarketingAgreementManager) this.provider2.get();
                // These three providers are passed to AppConfigs.lazy instead of being
                // read with get.
                EntityRepository repository = AppConfigs.lazy(this.provider4);
                EntityRepository repository2 = AppConfigs.lazy(this.provider5);
                EntityRepository repository3 = AppConfigs.lazy(this.provider6);
                return new AgreementsManager(serviceLocator, eulaState, agreementSettings2, marketingAgreementManager, repository, repository2, repository3);
            case 1:
                Database database = (Database) this.provider3.get();
                LicenseManager licenseManager = (LicenseManager) this.provider7.get();
                ConfigProperties configProperties = (ConfigProperties) this.provider1.get();
                UcpClient ucpClient = (UcpClient) this.provider2.get();
                SynchManager synchManager = (SynchManager) this.provider4.get();
                AppDependencies appDependencies = (AppDependencies) this.provider5.get();
                // provider6 is read last, directly in the argument list, which keeps the fetch
                // order equal to the constructor order.
                return new OpenDbViewModel(database, licenseManager, configProperties, ucpClient, synchManager, appDependencies, (FeatureRemoteChecker) this.provider6.get());
            case 2:
                LicenseManager licenseManager2 = (LicenseManager) this.provider3.get();
                ServicesProviderComponent servicesProviderComponent = (ServicesProviderComponent) this.provider7.get();
                DeviceDataProvider purchaseHelper = (DeviceDataProvider) this.provider1.get();
                UcpClient ucpClient2 = (UcpClient) this.provider2.get();
                ConfigProperties configProperties2 = (ConfigProperties) this.provider4.get();
                BillingChecker billingChecker = (BillingChecker) this.provider5.get();
                MadStatisticsImpl madStatisticsImpl = (MadStatisticsImpl) this.provider6.get();
                return new LicensePurchaser(licenseManager2, servicesProviderComponent, purchaseHelper, ucpClient2, billingChecker, madStatisticsImpl);
            case 3:
                // For DeviceDataCollector the first provider supplies the Context, and the seven
                // values are passed in the order they were read.
                Context context = (Context) this.provider3.get();
                UcpClient ucpClient3 = (UcpClient) this.provider7.get();
                ServicesProviderComponent servicesProviderComponent2 = (ServicesProviderComponent) this.provider1.get();
                AdvertisingIdProvider advertisingIdProvider = (AdvertisingIdProvider) this.provider2.get();
                AnalyticsInitializer analyticsInitializer = (AnalyticsInitializer) this.provider4.get();
                MarketingAgreementManager marketingAgreementManager2 = (MarketingAgreementManager) this.provider5.get();
                HardwareIdProvider hardwareIdProvider = (HardwareIdProvider) this.provider6.get();
                return new DeviceDataCollector(context, ucpClient3, servicesProviderComponent2, advertisingIdProvider, analyticsInitializer, marketingAgreementManager2, hardwareIdProvider);
            default:
                // This branch casts five slots to concrete provider classes, which only the second
                // constructor's parameter types guarantee. A first-constructor instance with a
                // factoryId outside 0 to 3 would fail here with a ClassCastException.
                Context context2 = (Context) ((ProviderGetter) this.provider1).get();
                SwitchingAdapter switchingAdapter = (SwitchingAdapter) ((ProviderWrapper) this.provider2).get();
                RecentFillItemStorage recentFillItemStorage = (RecentFillItemStorage) this.provider3.get();
                AppComponentProvider appComponentProvider = (AppComponentProvider) ((ContextServiceFactory) this.provider4).get();
                AutofillDatasetBuilder autofillDatasetBuilder = (AutofillDatasetBuilder) ((ManagerProvider) this.provider5).get();
                AutofillUi autofillUi = (AutofillUi) ((DependencyProvider) this.provider6).get();
                return new AutofillSuggestionsPresenter(context2, switchingAdapter, recentFillItemStorage, appComponentProvider, autofillDatasetBuilder, autofillUi, (AutofillLogger) this.provider7.get());
        }
    }

    /**
     * Fixes factoryId at 4 and stores the arguments in provider1 to provider7 in order, the same
     * order the default branch reads them.
     */
    public ServiceProviders2(ProviderGetter providerGetter, ProviderWrapper switchingAdapterProvider, Provider3 provider3, ContextServiceFactory contextServiceFactory, ManagerProvider managerProvider, DependencyProvider provider2Impl, Provider3 provider7) {
        this.factoryId = 4;
        this.provider1 = providerGetter;
        this.provider2 = switchingAdapterProvider;
        this.provider3 = provider3;
        this.provider4 = contextServiceFactory;
        this.provider5 = managerProvider;
        this.provider6 = provider2Impl;
        this.provider7 = provider7;
    }
}
