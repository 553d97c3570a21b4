/*
 * When run as a Callable, logs an event named "_ae" through the controller's ᴶ logger with fatal
 * set to 1 and the stored timestamp, and then returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

// Fire-and-forget task for logging a fatal crash event.
public final class LogFatalEventTask implements Callable {
    public final com.google.firebase.crashlytics.internal.common.ufb1d controller;
    public final long timestamp;

    public LogFatalEventTask(com.google.firebase.crashlytics.internal.common.ufb1d controller, long timestamp) {
        this.controller = controller;
        // The timestamp is fixed at construction, so the logged time is when the task was created,
        // not when it runs.
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        Bundle params = new Bundle();
        params.putInt("fatal", 1);
        params.putLong("timestamp", timestamp);
        controller.ᴶ.logEvent("_ae", params);
        return null;
    }
}
