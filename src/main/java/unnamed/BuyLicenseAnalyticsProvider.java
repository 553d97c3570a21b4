/*
 * Supplies what is reported for a license purchase: each getAppEvents call returns a one-element
 * array holding a new BuyLicenseEvent, and the title is always empty.
 */
package unnamed;

import com.dorrarex.analytics.interfaces.AppEvent;
import com.dorrarex.passwordmanager.shared.analytics.appsflyer.BuyLicenseEvent;

public final class BuyLicenseAnalyticsProvider implements ExtendedComposeMarker {
    @Override // unnamed.ExtendedComposeMarker
    public final AppEvent[] getAppEvents() {
        return new AppEvent[]{new BuyLicenseEvent()};
    }

    @Override // unnamed.ExtendedComposeMarker
    public final String getTitle() {
        return "";
    }
}
