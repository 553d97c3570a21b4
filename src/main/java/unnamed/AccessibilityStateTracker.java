/*
 * Builds the accessibility tracking setup for one context. It picks a state monitor by device
 * maker and seeds it with HelperUtils.isServiceEnabledInSettings for the controller's service
 * package. It picks a resource checker by whether the resource named in
 * LauncherIntent.LAUNCH_EXTRA exists. It then adds the monitor to the shared controller's listener
 * list under that list's lock. The first listener added also registers content observers on the
 * two secure accessibility settings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.dorrarex.components.accessibility.AccessibilityState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccessibilityStateTracker {
    public final ResourceChecker resourceChecker;
    public final AccessibilityStateMonitor stateMonitor;
    public final Context context;

    public AccessibilityStateTracker(Context context) {
        this.context = context;
        AccessibilityController instance = AccessibilityController.getInstance(this.context);
        boolean isServiceEnabledInSettings = HelperUtils.isServiceEnabledInSettings(context, instance.servicePackageName);
        // Motorola devices get the variant that drops state updates while the screen is not
        // interactive; every other maker gets the plain monitor.
        switch (DeviceManufacturerDetector.manufacturer) {
            case MOTOROLA:
                this.stateMonitor = new PowerAwareAccessibilityState(context, isServiceEnabledInSettings);
                break;
            default:
                this.stateMonitor = new AccessibilityStateMonitor(isServiceEnabledInSettings);
                break;
        }
        boolean resourceFound = false;
        // The resource lookup runs only when all three hold: VersionReflector reports 10 or more,
        // the OS is API 28 or newer, and CommonUtils3 accepts LAUNCH_INTENT; otherwise
        // resourceFound stays false.
        if (VersionReflector.readVersionNumber() >= 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && CommonUtils3.isExportedActivityResolvable(context, LauncherIntent.LAUNCH_INTENT)) {
            String resourceSpec = LauncherIntent.LAUNCH_EXTRA;
            try {
                // The spec has the form "package:type/name"
                Matcher matcher = Pattern.compile("(.+):(.+)/(.+)").matcher(resourceSpec);
                // The greedy groups split at the last colon that is still followed by a slash, and
                // then at the last slash: "a.b:string/title" gives package a.b, type string and
                // name title. A spec without both separators leaves resourceFound false.
                if (matcher.matches()) {
                    String packageName = matcher.group(1);
                    String resourceType = matcher.group(2);
                    String resourceName = matcher.group(3);
                    Resources resources = context.getPackageManager().getResourcesForApplication(packageName);
                    // getIdentifier returns 0 when no such resource exists, so any nonzero id
                    // counts as found.
                    resourceFound = resources != null && resources.getIdentifier(resourceName, resourceType, packageName) != 0;
                }
            } catch (PackageManager.NameNotFoundException e) {
                String tag = AppUtils2.TAG;
            }
        }
        this.resourceChecker = resourceFound ? new DispatchingHelper(15) : new AppHelpers(10);
        AccessibilityController controller = AccessibilityController.getInstance(this.context);
        AccessibilityStateMonitor monitor = this.stateMonitor;
        // Holding the listeners lock makes the empty check, the observer registration and the add
        // one step, so two trackers built at once cannot both see an empty list and register the
        // observers twice.
        synchronized (controller.listeners) {
            if (controller.listeners.isEmpty()) {
                Logger.INSTANCE.log("Register observers to check if Accessibility is enabled");
                controller.appContext.getContentResolver()
                        .registerContentObserver(Settings.Secure.getUriFor("enabled_accessibility_services"), true,
                        controller.servicesObserver);
                controller.appContext.getContentResolver()
                        .registerContentObserver(Settings.Secure.getUriFor("accessibility_enabled"), true,
                        controller.enabledObserver);
            }
            controller.listeners.add(monitor);
            // The new monitor gets the controller's current state at once instead of waiting for
            // the next settings change.
            monitor.updateState((AccessibilityState) controller.accessibilityState.get());
        }
    }
}
