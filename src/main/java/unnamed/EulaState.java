package unnamed;

import com.dorrarex.passwordmanager.shared.EulaChecker$Status;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Whether the user has accepted the EULA: the general settings' "general_eula" flag (slot 1), which
 * stays false until the acceptance is stored. Listeners hear of status changes.
 */
public final class EulaState {
    public final Set<EulaStatusListener> listeners = Collections.synchronizedSet(new HashSet<>());

    public static EulaChecker$Status getStatus() {
        SettingsGroup settings = PreferencesProvider.getAppSettings();
        boolean accepted = (Boolean) settings.get(1);
        settings.release();
        return accepted ? EulaChecker$Status.Accepted : EulaChecker$Status.NotAccepted;
    }

    public static boolean isAccepted() {
        return getStatus() == EulaChecker$Status.Accepted;
    }

    public final boolean isEulaAccepted() {
        return isAccepted();
    }

    /** Stores the acceptance (slot 1, "general_eula") and tells the listeners. */
    public final void setEulaAccepted() {
        AppSettings2.setBoolean(1, true);
        for (EulaStatusListener listener : new HashSet<>(listeners)) {
            listener.onStatusChanged(EulaChecker$Status.Accepted);
        }
    }
}
