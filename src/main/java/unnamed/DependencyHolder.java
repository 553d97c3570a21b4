package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;

/**
 * Holds shared dependencies; all fields are final and set once.
 */
public final class DependencyHolder {
    public final LicenseManager licenseManager;
    public final Database database;
    public final DataDao previewConfig;
    public final AppHelpers config;
    public final ThreadPools sessionStore;

    /**
     * The parameter order differs from the field order, so pass arguments by position with care.
     */
    public DependencyHolder(final Database database, final DataDao previewConfig,
                            final LicenseManager licenseManager, final AppHelpers config,
                            final ThreadPools sessionStore) {
        this.licenseManager = licenseManager;
        this.database = database;
        this.previewConfig = previewConfig;
        this.config = config;
        this.sessionStore = sessionStore;
    }
}
