/*
 * Maps navigation destination ids to analytics events and logs one event each time the user lands
 * on a matched destination. Five destination ids map to the tab bar events for subscription,
 * entries, settings, search and instruments.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        FirebaseAppEvents appEvent;
        int zero = MainActivity.ZERO;
        // Compares against fixed resource ids, so renumbered resources stop matching silently.
        switch (navDestination.getId()) {
            case 2131363048:
                appEvent = FirebaseAppEvents.tab_bar_subscription;
                break;
            case 2131363054:
                appEvent = FirebaseAppEvents.tab_bar_entries;
                break;
            case 2131363055:
                appEvent = FirebaseAppEvents.tab_bar_settings;
                break;
            case 2131363057:
                appEvent = FirebaseAppEvents.tab_bar_search;
                break;
            case 2131363058:
                appEvent = FirebaseAppEvents.tab_bar_instruments;
                break;
            // Any other destination returns early, so no event is logged for it.
            default:
                return;
        }
        CommonUtils3.logEvents(appEvent);
    }
}
