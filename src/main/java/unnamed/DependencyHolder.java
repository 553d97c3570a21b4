/*
 * Holds the app's shared services, namely database, data access, licensing, helpers and thread
 * pools, in one object so they can be passed along together.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;

public final class DependencyHolder {
    public final LicenseManager licenseManager;
    public final Database database;
    public final DataDao dataDao;
    public final AppHelpers appHelpers;
    public final ThreadPools threadPools;

    public DependencyHolder(final Database database, final DataDao dataDao,
                            final LicenseManager licenseManager, final AppHelpers appHelpers,
                            final ThreadPools threadPools) {
        this.licenseManager = licenseManager;
        this.database = database;
        this.dataDao = dataDao;
        this.appHelpers = appHelpers;
        this.threadPools = threadPools;
    }
}
