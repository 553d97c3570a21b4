/*
 * Tracks whether an accessibility service is usable and opens its settings screen. On construction
 * it asks the shared AccessibilityController for service info and registers a forwarder with the
 * tracker's listener registry, so state changes reach this object. Full enablement combines the
 * system settings check with a window manager set from elsewhere, and the settings check is also
 * exposed on its own.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.dorrarex.passwordmanager.accessibility.OpenAccessibilitySettingsException;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AccessibilityController2 implements ActivityHandler {
    public final Context context;
    public final AccessibilityStateTracker tracker;
    /**
     * Copy-on-write set: a listener added twice is stored once, and reads need no lock.
     */
    public final CopyOnWriteArraySet<ActivityEvent> listeners = new CopyOnWriteArraySet<>();
    public WindowManager windowManager;

    public AccessibilityController2(Context ctx, AccessibilityStateTracker tracker) {
        this.context = ctx;
        this.tracker = tracker;
        new Handler(ctx.getMainLooper());
        AccessibilityStateForwarder forwarder;
        requestServiceInfo(null);
        forwarder = new AccessibilityStateForwarder(this);
        tracker.listenerRegistry.listeners.add(forwarder);
    }

    /**
     * Queues the wrapped listener on the shared controller's pending set, under that set's own
     * lock, so it is already recorded when the action is broadcast.
     */
    public final void requestServiceInfo(final CallbackAdapter2 listener) {
        AccessibilityController controller = AccessibilityController.getInstance(context);
        RequestServiceInfoListener delegate = new RequestServiceInfoListener(this, listener);
        synchronized (controller.pendingServices) {
            controller.pendingServices.add(delegate);
        }
        controller.sendBroadcastAction("AccessibilityManager.ACTION_GET_ACCESSIBILITY_SERVICE");
    }

    @Override
    public final void attachListener(ActivityEvent listener) {
        listeners.add(listener);
    }

    @Override
    public final synchronized boolean isEnabled() {
        Context ctx = tracker.context;
        return HelperUtils.isServiceEnabledInSettings(ctx, AccessibilityController.getInstance(ctx).accessibilityServicePackageName) && windowManager != null;
    }

    @Override
    public final boolean isEnabledInSettings() {
        Context ctx = tracker.context;
        return HelperUtils.isServiceEnabledInSettings(ctx, AccessibilityController.getInstance(ctx).accessibilityServicePackageName);
    }

    @Override
    public final void openSettings(BaseAppCompatActivity context) {
        // A missing settings activity is rethrown as OpenAccessibilitySettingsException and caught
        // at once, so the caller never sees an exception and gets no result either way.
        try {
            try {
                tracker.resourceChecker.launch(context, 48215);
                return;
            } catch (ActivityNotFoundException activityNotFoundException) {
                throw new OpenAccessibilitySettingsException();
            }
        } catch (OpenAccessibilitySettingsException openAccessibilitySettingsException) {
            String str = ErrorLogger.TAG;
        }
    }
}
