/*
 * Routes analytics events to the listeners that asked for them. The constructor inverts each
 * listener's list of events into a map from event to listener set. logEvent2 then looks up the
 * event and calls logEventFor once per mapped listener. Subclasses supply the enabled and
 * initialized state and the actual sending, and initialize must have made isInitialized true
 * before any event is logged.
 */
package unnamed;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractEventLogger {

    /**
     * Holds only events that some listener returned; a listener that lists an event twice is
     * stored once for it because the value is a set.
     */
    public final HashMap<AppEvent, Set<AnalyticsListener>> eventSessions = new HashMap<>();

    public AbstractEventLogger(final ArrayList<AnalyticsListener> eventListeners) {
        for( final AnalyticsListener listener : eventListeners ) {
            final AppEvent[] listenerEvents = listener.getAppEvents();
            for( final AppEvent event : listenerEvents ) {
                Set<AnalyticsListener> listeners = eventSessions.get(event);
                if(listeners == null) {
                    // The singleton list is copied into a new HashSet, so the set stays modifiable
                    // for later listeners of the same event.
                    listeners = new HashSet<>(Collections.singletonList(listener));
                    eventSessions.put(event, listeners);
                } else {
                    listeners.add(listener);
                }
            }
        }
    }

    public abstract boolean isEnabled();

    public abstract boolean isInitialized();

    public abstract void initialize();

    public abstract void onStart();

    public abstract void onStop();


    /**
     * Throws IllegalStateException when not initialized, even if logging is disabled; returns true
     * only when enabled and at least one listener is mapped to the event.
     */
    public final boolean logEvent2( final AppEvent appEvent ) {
        if( !isInitialized() ) {
            throw new IllegalStateException("Logger is not initialized");
        }

        if( !isEnabled() ) {
            // When disabled, no listener is called.
            return false;
        }

        final Set<AnalyticsListener> listeners = eventSessions.get(appEvent);
        if( listeners != null ) {
            for( final AnalyticsListener session : listeners ) {
                logEventFor(session, appEvent);
                CommonUtils3.ensureDispatcher();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any scheme and authority unless a subclass overrides it.
     */
    public boolean isLoggable( final String subScheme, final String authority ) {
        return false;
    }

    public abstract void logWithBundle( final AnalyticsListener listener, final Bundle bundle );

    public abstract void logEventFor( final AnalyticsListener listener, final AppEvent event );

}
