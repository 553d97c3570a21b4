/*
 * Carries one LocationAvailability value. When the ListenerHolder notifies, it passes that value
 * to the listener's onLocationAvailability, and the cast throws if the listener is not a
 * LocationCallback. A failed notification is ignored.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability locationAvailability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }

    @Override
    public void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationAvailability(this.locationAvailability);
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
