/*
 * Immutable holder that bundles a context, a database and a license manager so they can be passed
 * around as one object. The constructor stores them as given, without null checks.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;

public final class ServiceHolder {
    public final Context context;
    public final Database database;
    public final LicenseManager licenseManager;

    public ServiceHolder(Context context, Database database, LicenseManager licenseManager) {
        this.context = context;
        this.database = database;
        this.licenseManager = licenseManager;
    }
}
