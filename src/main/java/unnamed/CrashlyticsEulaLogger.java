/*
 * Keeps Firebase Crashlytics collection off, and drops log messages and errors, until the EULA
 * status is Accepted. If the status is already Accepted at construction, collection is enabled at
 * once; otherwise the logger joins the EulaState's listeners. The first Accepted passed to
 * onStatusChanged then removes it, sets the flag and enables collection. onMessage and onError
 * forward to Crashlytics only while the flag is set.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorrarex.passwordmanager.shared.EulaChecker$Status;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsEulaLogger implements MessageErrorSink, EulaStatusListener {

    /**
     * Starts false, and nothing here clears it once set; the atomic makes a write from one thread
     * visible to others calling onMessage or onError.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    public final EulaState checker;

    public CrashlyticsEulaLogger(EulaState eulaState) {
        this.checker = eulaState;
        if (EulaState.getStatus() == EulaChecker$Status.Accepted) {
            this.enabled.set(true);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } else {
            eulaState.listeners.add(this);
        }
    }

    @Override
    public final void onStatusChanged(EulaChecker$Status status) {
        if (status == EulaChecker$Status.Accepted) {
            this.checker.listeners.remove(this);
            this.enabled.set(true);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
    }

    @Override
    public final void onMessage(String str) {
        if (this.enabled.get()) {
            FirebaseCrashlytics.getInstance().log(str);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.enabled.get()) {
            FirebaseCrashlytics.getInstance().recordException(th);
        }
    }
}
