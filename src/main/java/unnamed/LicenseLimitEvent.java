package unnamed;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

/**
 * The free-limit and license-limit error events carry the current license
 * (LicenseManager.getLicenseAnalyticsBundle) as their value.
 */
public final class LicenseLimitEvent implements AnalyticsBundleProvider {
    public LicenseManager licenseManager;

    @Override
    public AppEvent[] getAppEvents() {
        return new AppEvent[]{FirebaseAppEvents.Error_License_limits_Reached_OK, FirebaseAppEvents.Error_License_limits_Reached_Details,
                FirebaseAppEvents.Error_New_Entry_Free_Limits_OK, FirebaseAppEvents.Error_New_Entry_Free_Limits_Details,
                FirebaseAppEvents.Error_Displays_Free_Limits_OK};
    }

    @Override
    public Bundle getBundle(AppEvent event) {
        return licenseManager.getLicenseAnalyticsBundle();
    }

    @Override
    public String getTitle() {
        return "LicenseLimitEvent";
    }
}
