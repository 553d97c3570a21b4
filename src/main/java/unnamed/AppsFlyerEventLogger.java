/*
 * Sends analytics events to AppsFlyer and hands SDK lifecycle work to AppsFlyerControlTask.
 * initialize has to be called, and its task has to finish, before onStart or onStop, which throw
 * IllegalStateException until the initialized flag is set. All three methods only queue a task
 * through UiThreadExecutor.runOnUi, and the task later sets the flags. Both logging entry points
 * cast the listener to ExtendedComposeMarker and go through logEvent3.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.dorrarex.analytics.interfaces.AppEvent;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppsFlyerEventLogger extends AbstractEventLogger {

    public final Context context;
    public final PlatformValueSupplier autofillServiceHelper;
    public final AutofillSettingsOpener autofillSettingsOpener;
    // string resource holding the AppsFlyer dev key
    public final int appKeyResId;

    /**
     * Both flags are written by AppsFlyerControlTask, possibly on another thread, and read by the
     * guards and getters here, which is why they are volatile.
     */
    public volatile boolean initialized;
    public volatile boolean started;

    public AppsFlyerEventLogger(Context context, PlatformValueSupplier autofillServiceHelper, AutofillSettingsOpener autofillSettingsOpener, ArrayList<AnalyticsListener> listeners, String channel) {
        super(listeners);
        this.context = context;
        this.autofillServiceHelper = autofillServiceHelper;
        this.autofillSettingsOpener = autofillSettingsOpener;
        this.appKeyResId = 2132017234;
        // A null or empty channel leaves the AppsFlyer "channel" property untouched.
        if (!TextUtils.isEmpty(channel)) {
            AppsFlyerProperties.getInstance().set("channel", channel);
        }
    }

    @Override
    public final String toString() {
        return AppsFlyerEventLogger.class.getSimpleName();
    }

    @Override
    public final void logWithBundle(final AnalyticsListener analyticsListener, Bundle bundle) {
        // The listener must be an ExtendedComposeMarker, otherwise this cast throws
        // ClassCastException.
        logEvent3((ExtendedComposeMarker) analyticsListener, bundle);
    }

    @Override
    public final void logEventFor(final AnalyticsListener analyticsListener, final AppEvent event) {
        logEvent3((ExtendedComposeMarker) analyticsListener, event.getBundle());
    }

    @Override
    public final void onStart() {
        if (!initialized) {
            throw new IllegalStateException("Logger is not initialized");
        }

        // The flag changes only after the queued task runs, so two quick calls can each queue a
        // start task.
        if (started) {
            return;
        }

        UiThreadExecutor.runOnUi(new AppsFlyerControlTask(this, 0));
    }

    @Override
    public final void onStop() {
        if (!initialized) {
            throw new IllegalStateException("Logger is not initialized");
        }

        if (!started) {
            return;
        }

        UiThreadExecutor.runOnUi(new AppsFlyerControlTask(this, 1));
    }

    /**
     * The currency code is set on the shared SDK instance, so it stays in effect for later events
     * too. The event name comes from "Name", or the listener title if that key is absent. The
     * values come from the serializable HashMap under "Value"; otherwise every bundle entry is
     * copied, including Name and CurrencyCode. For example, {Name: "buy", price: 5} logs the event
     * "buy" with values {Name: "buy", price: 5}. A null bundle logs the title with null values.
     */
    public final void logEvent3(ExtendedComposeMarker analyticsListener, Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("CurrencyCode")) {
                String currencyCode = bundle.getString("CurrencyCode");
                AppsFlyerLib.getInstance().setCurrencyCode(currencyCode);
            }

            String eventName = bundle.containsKey("Name") ? bundle.getString("Name") : analyticsListener.getTitle();
            HashMap eventValues;
            if (bundle.containsKey("Value")) {
                eventValues = (HashMap) bundle.getSerializable("Value");
            } else {
                eventValues = new HashMap();
                for (String key : bundle.keySet()) {
                    eventValues.put(key, bundle.get(key));
                }
            }

            AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues);
        }
        else AppsFlyerLib.getInstance().logEvent(this.context, analyticsListener.getTitle(), null);
    }

    @Override
    public final void initialize() {
        // Only the initialized flag is checked, so repeated calls before the task finishes each
        // queue a setup task.
        if (initialized) {
            return;
        }

        UiThreadExecutor.runOnUi(new AppsFlyerControlTask(this, 2));
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public final boolean isEnabled() {
        // Enabled means tracking is currently started, not merely initialized.
        return started;
    }
}
