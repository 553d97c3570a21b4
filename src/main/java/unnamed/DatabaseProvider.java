package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl;
import com.dorrarex.passwordmanager.importpassword.database.ImportDao;

/**
 * The factory of the password-import DAO (AppComponent passes it to the ImportViewModel binding):
 * every get() builds a new ImportDao from the database, the account-name resolver, the licence
 * manager, the MAD statistics and the hardware id provider. The UCP client provider is taken as
 * the component passes it.
 */
public final class DatabaseProvider implements Provider3 {
    public final Provider3 databaseProvider;
    public final Provider3 accountNameResolverProvider;
    public final Provider3 ucpClientProvider;
    public final Provider3 licenseManagerProvider;
    public final Provider3 madStatisticsProvider;
    public final Provider3 hardwareIdProvider;

    public DatabaseProvider(Provider3 databaseProvider, Provider3 accountNameResolverProvider,
            Provider3 ucpClientProvider, Provider3 licenseManagerProvider,
            Provider3 madStatisticsProvider, Provider3 hardwareIdProvider) {
        this.databaseProvider = databaseProvider;
        this.accountNameResolverProvider = accountNameResolverProvider;
        this.ucpClientProvider = ucpClientProvider;
        this.licenseManagerProvider = licenseManagerProvider;
        this.madStatisticsProvider = madStatisticsProvider;
        this.hardwareIdProvider = hardwareIdProvider;
    }

    @Override
    public final Object get() {
        return new ImportDao(
                (Database) this.databaseProvider.get(),
                (TaskCallbackAdapter) this.accountNameResolverProvider.get(),
                (LicenseManager) this.licenseManagerProvider.get(),
                (MadStatisticsImpl) this.madStatisticsProvider.get(),
                (HardwareIdProvider) this.hardwareIdProvider.get());
    }
}
