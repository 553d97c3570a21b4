/*
 * Runs one remote call to the split-install service for a session when the base task machinery
 * calls zzc. Mode 0 makes the call logged as getSessionState, and any other mode makes the one
 * logged as cancelInstall. Both hand the reply to an InstallCallback that completes resultSource,
 * and both turn a RemoteException into a failed task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.internal.zzbo;
import com.google.android.play.core.splitinstall.internal.zzv;

public final class SplitInstallCallTask extends zzv {
    public final SplitInstallManager2 manager;
    public final int sessionId;
    public final TaskCompletionSource resultSource;
    public final int mode;

    /**
     * source goes to the base class, while resultSource is what the callback and the error path
     * complete.
     */
    public SplitInstallCallTask(SplitInstallManager2 splitInstallManager, TaskCompletionSource source, int sessionId, TaskCompletionSource resultSource, int mode) {
        super(source);
        this.mode = mode;
        this.manager = splitInstallManager;
        this.sessionId = sessionId;
        this.resultSource = resultSource;
    }

    @Override
    public final void zzc() {
        switch (this.mode) {
            case 0:
                try {
                    final SplitInstallManager2 installManager = this.manager;
                    final TaskCompletionSource source = this.resultSource;
                    ((zzbo) installManager.service.zze()).zzh(installManager.packageName, this.sessionId, new InstallCallback(installManager, source, 5));
                } catch (RemoteException e) {
                    // The session id fills the %d in the log label.
                    SplitInstallManager2.logger.zzc(e, "getSessionState(%d)", this.sessionId);
                    // trySetException leaves an already completed task untouched instead of
                    // throwing, as setException would.
                    this.resultSource.trySetException(new RuntimeException(e));
                }

                return;
            default:
                try {
                    final SplitInstallManager2 installManager = this.manager;
                    final TaskCompletionSource source = this.resultSource;
                    ((zzbo) installManager.service.zze()).zzc(installManager.packageName, this.sessionId, SplitInstallManager2.createOptions(), new InstallCallback(installManager, source, 0));
                } catch (RemoteException e) {
                    SplitInstallManager2.logger.zzc(e, "cancelInstall(%d)", this.sessionId);
                    this.resultSource.trySetException(new RuntimeException(e));
                }

        }
    }
}
