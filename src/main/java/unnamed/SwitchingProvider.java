/*
 * Builds one of five dependency objects from five providers. kind is fixed at construction and
 * chooses which object is built and how each provider's value is cast. Every get() call asks the
 * providers again and returns a new instance, so nothing is cached here. Providers must be passed
 * in the order each kind reads them, because a wrong wiring only shows up as a ClassCastException
 * when get() runs.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.wizard.StoreRemovalInteractorImpl;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.Observable;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchingProvider implements Provider3 {
    /**
     * Values 0 to 3 select the first four cases, and any other value builds
     * StoreRemovalInteractorImpl.
     */
    public final int kind;
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;
    public final Provider3 fifthProvider;

    /**
     * Providers are stored in argument order as first to fifth, and their meaning depends entirely
     * on kind.
     */
    public SwitchingProvider(Provider3 provider1, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, int kind) {
        this.kind = kind;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        // In every case the values keep provider order in the constructor call, so the first
        // provider feeds the first argument and so on.
        switch (this.kind) {
            case 0:
                PasswordStorage passwordStorage = (PasswordStorage) this.firstProvider.get();
                SubscriptionProductIds subscriptionProductIds = (SubscriptionProductIds) this.secondProvider.get();
                ConfigProperties configProperties = (ConfigProperties) this.thirdProvider.get();
                IapRepository analytics = (IapRepository) this.fourthProvider.get();
                // Kind 0 takes two IapRepository values, from the fourth and fifth providers, and
                // passes them in that order.
                IapRepository analyticsAnother = (IapRepository) this.fifthProvider.get();
                return new ServicesProviderComponent(passwordStorage, subscriptionProductIds, configProperties, analytics, analyticsAnother);
            case 1:
                // Kinds 1 and 3 both read a LicenseManager, a UcpClient and a Database, but from
                // different provider positions: first, third and second here, and third, fourth
                // and fifth in kind 3.
                LicenseManager licenseManager = (LicenseManager) this.firstProvider.get();
                Database database = (Database) this.secondProvider.get();
                UcpClient ucpClient = (UcpClient) this.thirdProvider.get();
                FirebasePerfTracker firebasePerfTracker = (FirebasePerfTracker) this.fourthProvider.get();
                PersistentNotificationManager persistentNotificationManager = (PersistentNotificationManager) this.fifthProvider.get();
                return new AppDependencies(licenseManager, database, ucpClient, firebasePerfTracker, persistentNotificationManager);
            case 2:
                ConfigProperties configProperties1 = (ConfigProperties) this.firstProvider.get();
                Observable observable1 = (Observable) this.secondProvider.get();
                Observable observable2 = (Observable) this.thirdProvider.get();
                Observable observable3 = (Observable) this.fourthProvider.get();
                // Unlike the other cases, the fifth provider is not called here; it is handed to
                // AppConfigs.lazy and the result goes into the constructor.
                EntityRepository entityRepository = AppConfigs.lazy(this.fifthProvider);
                return new FirebaseInitializer(configProperties1, observable1, observable2, observable3, entityRepository);
            case 3:
                Context context = (Context) this.firstProvider.get();
                RemoteConfigFeatures remoteConfigFeatures = (RemoteConfigFeatures) this.secondProvider.get();
                LicenseManager licenseManager1 = (LicenseManager) this.thirdProvider.get();
                UcpClient ucpClient1 = (UcpClient) this.fourthProvider.get();
                Database database1 = (Database) this.fifthProvider.get();
                return new FeatureFlagManager(context, remoteConfigFeatures, licenseManager1, ucpClient1, database1);
            default:
                Context context1 = (Context) this.firstProvider.get();
                CoroutineScope coroutineScope = (CoroutineScope) this.secondProvider.get();
                PasswordStorage passwordStorage1 = (PasswordStorage) this.thirdProvider.get();
                WizardState wizardState = (WizardState) this.fourthProvider.get();
                // The fifth value is cast to CdnInteractor and passed as the last constructor
                // argument.
                CdnInteractor wizardNavigator = (CdnInteractor) this.fifthProvider.get();
                return new StoreRemovalInteractorImpl(context1, coroutineScope, passwordStorage1, wizardState, wizardNavigator);

        }
    }
}
