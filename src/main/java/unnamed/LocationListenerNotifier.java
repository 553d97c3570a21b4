/*
 * Static helpers for LocationListenerCompat: a batch of locations is split into single calls, and
 * the GPS status, provider and status events do nothing.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerNotifier {
    public static void onGpsStatusChanged(LocationListenerCompat locationlistenercompat, int i) {}

    public static void onLocationsChanged(LocationListenerCompat locationlistenercompat, List list) {
        // Each location goes to onLocationChanged in list order; an empty list makes no call.
        int j = list.size();
        for (int k = 0; k < j; k++) {
            locationlistenercompat.onLocationChanged((Location) list.get(k));
        }
    }

    public static void onProviderDisabled(LocationListenerCompat locationlistenercompat, String s) {}

    public static void onProviderEnabled(LocationListenerCompat locationlistenercompat, String s) {}

    public static void onStatusChanged(LocationListenerCompat locationlistenercompat, String s, int i, Bundle bundle) {}
}
