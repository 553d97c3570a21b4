/*
 * Completes a task with the Firebase installation ID once a persisted entry is unregistered,
 * registered or errored.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationEntryHandler implements InstallationCallback {
    public final TaskCompletionSource resultSource;

    public InstallationEntryHandler(TaskCompletionSource completionSource) {
        this.resultSource = completionSource;
    }

    @Override
    public final boolean onException(Exception e) {
        // Declines exceptions by returning false and leaves the completion source untouched.
        return false;
    }

    @Override
    public final boolean onEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // An entry in none of these three states returns false without completing anything;
        // trySetResult ignores a second completion if the source is already done.
        if (!persistedInstallationEntry.isUnregistered()) {
            if (!persistedInstallationEntry.isRegistered()) {
                if (!persistedInstallationEntry.isErrored()) {
                    return false;
                }
            }
        }
        this.resultSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
