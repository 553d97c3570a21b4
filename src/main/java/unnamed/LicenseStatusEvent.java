package unnamed;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

/**
 * The license screen events carry the current license (LicenseManager.getLicenseAnalyticsBundle:
 * "Free" or the product name) as their value.
 */
public final class LicenseStatusEvent implements AnalyticsBundleProvider {
    public LicenseManager licenseManager;

    @Override
    public AppEvent[] getAppEvents() {
        return new AppEvent[]{FirebaseAppEvents.License_Screen_Buy_Button, FirebaseAppEvents.License_Screen_Renew_Button,
                FirebaseAppEvents.license_expired_soon_buy, FirebaseAppEvents.License_expired_soon_remind};
    }

    @Override
    public Bundle getBundle(AppEvent event) {
        return licenseManager.getLicenseAnalyticsBundle();
    }

    @Override
    public String getTitle() {
        return "LicenseStatusEvent";
    }
}
