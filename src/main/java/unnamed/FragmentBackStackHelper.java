/*
 * Static entry points that take a back stack listener together with back gesture progress, a
 * fragment being added, a fragment's visibility change, or a request to remove the listener.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentBackStackHelper {
    public static void notifyBackProgressed(FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
    }

    public static void notifyFragmentAdded(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean isVisible) {
    }

    public static void notifyFragmentVisibilityChanged(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean isVisible) {
    }

    public static void removeListener(FragmentManager.OnBackStackChangedListener listener) {
    }
}
