/*
 * Sends app events to FirebaseAnalytics and switches analytics collection on and off. initialize()
 * must run before the others: it fetches the SDK instance, enables collection and sets both flags.
 * onStart and onStop throw IllegalStateException until then, and they call the SDK only when the
 * collectionEnabled flag actually changes. Both event paths end in logEventInternal, which merges
 * default parameters under the event's own and logs under the provider's title. Each method that
 * touches the SDK first calls CommonUtils3.ensureDispatcher().
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorrarex.analytics.interfaces.AppEvent;

import java.util.ArrayList;

public final class FirebaseEventLogger extends AbstractEventLogger {

    public final Context context;

    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Optional parameters added to every logged event; when null, events are logged with only
     * their own bundle.
     */
    public Bundle defaultParams;

    public boolean initialized;
    public boolean collectionEnabled;

    public FirebaseEventLogger(Context context, ArrayList allowedTypes) {

        super(allowedTypes);

        this.context = context;
    }

    @Override
    public String toString() {
        return FirebaseEventLogger.class.getSimpleName();
    }

    @Override
    public void logWithBundle(AnalyticsListener listener, Bundle bundle) {
        logEventInternal((AnalyticsBundleProvider) listener, bundle);
    }

    @Override
    public void logEventFor(AnalyticsListener listener, AppEvent event) {

        // Both log methods require the listener to be an AnalyticsBundleProvider; any other type
        // fails with ClassCastException.
        AnalyticsBundleProvider bundleProvider = (AnalyticsBundleProvider) listener;
        CommonUtils3.ensureDispatcher();
        logEventInternal(bundleProvider,
                bundleProvider.getBundle(event)
        );
    }

    @Override
    public boolean isLoggable(String key, String value) {
        CommonUtils3.ensureDispatcher();
        // Sets key as a user property with the given value through FirebaseAnalytics.getInstance
        // rather than the stored field, so it does not depend on initialize(), and it always
        // returns true.
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value);
        return true;
    }

    @Override
    public void onStart() {

        CommonUtils3.ensureDispatcher();

        if (!initialized) {
            throw new IllegalStateException("Logger is not initialized");
        }

        // A repeated onStart is a no-op once collection is on.
        if (collectionEnabled) {
            return;
        }

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        collectionEnabled = true;
    }

    @Override
    public void onStop() {

        CommonUtils3.ensureDispatcher();

        if (!initialized) {
            throw new IllegalStateException("Logger is not initialized");
        }

        if (collectionEnabled) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(false);
            collectionEnabled = false;
        }
    }

    public void logEventInternal(AnalyticsBundleProvider listener, Bundle params) {
        if (defaultParams != null) {
            // The clone is what gets changed, so defaultParams never gains event keys, and putAll
            // lets an event value override a default with the same key. Example: defaults {a=1,
            // b=2} with params {b=3} log {a=1, b=3}; null params log the defaults alone.
            Bundle mergedParams = (Bundle) defaultParams.clone();
            if (params != null) {
                mergedParams.putAll(params);
            }
            params = mergedParams;
        }
        CommonUtils3.ensureDispatcher();
        firebaseAnalytics.logEvent(listener.getTitle(), params);
    }

    @Override
    public void initialize() {
        CommonUtils3.ensureDispatcher();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        initialized = true;
        collectionEnabled = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isEnabled() {
        return collectionEnabled;
    }
}
