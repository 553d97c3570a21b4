/*
 * Static shortcuts to WindowInfoTracker's companion: getTracker gets or creates the tracker for a
 * Context, setDecorator installs a decorator, and resetDecorator undoes it.
 */
package unnamed;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public abstract class WindowInfoTrackerHelper {
    static {
        // Reading the companion only makes WindowInfoTracker's class initialize when this class
        // loads.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion_2;
    }

    public static WindowInfoTracker getTracker(Context context) {
        return WindowInfoTracker.Companion_2.getOrCreate(context);
    }

    public static void setDecorator(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion_2.overrideDecorator(decorator);
    }

    public static void resetDecorator() {
        WindowInfoTracker.Companion_2.reset();
    }
}
