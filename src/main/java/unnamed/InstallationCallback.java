/*
 * Callback with two boolean-returning hooks: one receives an Exception, the other a
 * PersistedInstallationEntry.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationCallback {
    boolean onException(Exception exc);

    boolean onPersistedEntry(PersistedInstallationEntry persistedInstallationEntry);
}
