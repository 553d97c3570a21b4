/*
 * Holds the database, data DAO, license manager, resource helpers and thread pools given at
 * construction, and exposes them as final fields of a ServicesProvider2.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;

public final class ServicesHolder implements ServicesProvider2 {
    public final ThreadPools appScheduler;
    public final Database database;
    public final DataDao dataDao;
    public final LicenseManager licenseManager;
    public final AppHelpers resourceProvider;

    /**
     * Arguments are stored as given, with no null checks. appScheduler comes last here, although
     * it is the first field declared.
     */
    public ServicesHolder(Database database, DataDao dataDao, LicenseManager licenseManager, AppHelpers resourceProvider, ThreadPools appScheduler) {
        this.database = database;
        this.dataDao = dataDao;
        this.licenseManager = licenseManager;
        this.resourceProvider = resourceProvider;
        this.appScheduler = appScheduler;
    }
}
