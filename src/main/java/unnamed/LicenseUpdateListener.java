/*
 * Receives a LicenseManager.LicenseUpdateType value through its single callback.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;

public interface LicenseUpdateListener {

    void onLicenseUpdated(LicenseManager.LicenseUpdateType licenseUpdateType);
}
