/*
 * Chooses a source of auto-start state once, at construction, and serves queries from it.
 * AutoStartChecker is used when it reports a known state; otherwise AppOpsPermissionChecker is
 * used. Either one is wrapped in CallbackAdapter2, with kind code 10 or 11. isEnabled and
 * openSettings build the same vendor auto-start settings intent: one checks that it resolves and
 * reads a system property by reflection, the other launches it. Registered listeners go into a
 * synchronized set. Adding the first listener to an empty set starts a thread that runs
 * DispatchRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity;

import java.lang.reflect.Method;
import java.util.HashSet;

public final class AutoStartManager implements AutoStartStateCheck,
    AutoStartController {

    public final Context context;
    public final CallbackAdapter2 provider;
    public IAutoStartManager$AutoStartState cachedState;
    public final HashSet listeners;

    public AutoStartManager(Context context) {
        AutoStartChecker checker = new AutoStartChecker(context);
        CallbackAdapter2 provider;
        // The checker is asked only once here. A result of UNKNOWN moves the choice to the app-ops
        // based checker.
        if (checker.getAutoStartState() != IAutoStartManager$AutoStartState.UNKNOWN) {
            provider = new CallbackAdapter2(checker, 10);
        } else {
            AppOpsPermissionChecker appChecker = new AppOpsPermissionChecker(
                context);
            provider = new CallbackAdapter2(appChecker, 11);
        }

        listeners = new HashSet();
        this.context = context;
        this.provider = provider;
        // Snapshot taken at construction. getState and isAutoStartEnabled ask the provider again
        // on each call instead of reading this field.
        this.cachedState = provider.getAutoStartState();
    }

    @Override  // AutoStartController interface
    public void attach(TurnOnAccessibilityActivity activity) {
        // The manager registers itself before the activity. Only an add that finds the set empty
        // starts a dispatch thread, so this call starts at most one.
        addListener(this);
        addListener(activity);
    }

    @Override
    public IAutoStartManager$AutoStartState getState() {
        return this.provider.getAutoStartState();
    }

    @Override
    public boolean isEnabled() {
        Context context = this.context;
        Intent autoStartSettingsIntent = new Intent();
        autoStartSettingsIntent.setAction("miui.intent.action.OP_AUTO_START");
        autoStartSettingsIntent.addCategory("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        autoStartSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no exported activity can handle the intent, isEnabled is false whatever the property
        // says.
        boolean resolvable = CommonUtils3.isExportedActivityResolvable(context, autoStartSettingsIntent);
        String tag = ErrorLogger.TAG;
        Object value = null;
        // getMethod may be null, or invoke may throw. In either case value stays null and the
        // state below becomes -1.
        try {
            Method method = SystemPropertyReader.getMethod;
            if (method != null) {
                value = method.invoke(SystemPropertyReader.target, "persist.sys.miui_optimization");
            }
        } catch (Throwable e) {
            String logTag = ErrorLogger.TAG;
        }
        int persistSysOptimizationEnabled;
        // "true" maps to 1, and any other non-empty text such as "false" or "yes" maps to 0
        // through parseBoolean. Null or empty text maps to -1. Example: resolvable, with the
        // property "false", gives false.
        if (value instanceof String && !((String) value).isEmpty()) {
            persistSysOptimizationEnabled = Boolean.parseBoolean((String) value) ? 1 : 0;
        } else {
            persistSysOptimizationEnabled = -1;
        }
        // An unknown optimization state (-1) is treated like an enabled one.
        boolean isEnabled = resolvable && (persistSysOptimizationEnabled == -1 || persistSysOptimizationEnabled == 1);

        return isEnabled;
    }

    @Override
    public void openSettings() {
        // Any failure to start the activity, such as no handler on the device, is caught here and
        // does not reach the caller.
        try {
            Context context = this.context;
            Intent autoStartSettingsIntent = new Intent();
            autoStartSettingsIntent.setAction("miui.intent.action.OP_AUTO_START");
            autoStartSettingsIntent.addCategory("android.intent.category.DEFAULT");
            autoStartSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(autoStartSettingsIntent);
        } catch (Throwable e) {
            String logTag = ErrorLogger.TAG;
        }
    }

    /**
     * The result is a fresh provider query compared with ALLOW.
     */
    @Override  // AutoStartStateCheck interface
    public boolean isAutoStartEnabled(IAutoStartManager$AutoStartState iAutoStartManager$AutoStartState) {
        return this.provider.getAutoStartState() == IAutoStartManager$AutoStartState.ALLOW;
    }

    /**
     * The lock makes the emptiness check and the add one step, so two concurrent first adds cannot
     * both start a thread. Adding a listener that is already present leaves the HashSet unchanged.
     */
    public void addListener(AutoStartStateCheck autoStartStateCheck) {
        synchronized (this) {
            boolean isEmpty = this.listeners.isEmpty();
            this.listeners.add(autoStartStateCheck);
            if (isEmpty) {
                new Thread(new DispatchRunnable(this, 25)).start();
            }
        }
    }

}
