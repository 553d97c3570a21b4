/*
 * Task body whose mode is fixed by the constructor used. In mode 0 it hands the connection owner a
 * binder wrapped by zzbn.zzb, then calls zzq and zzl with false on the owner. It then runs and
 * clears the Runnable list that zzh returns. In mode 1 it calls zzi on the manager's service with
 * the package name and an InstallCallback holding the result source.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.internal.zzaf;
import com.google.android.play.core.splitinstall.internal.zzbn;
import com.google.android.play.core.splitinstall.internal.zzbo;
import com.google.android.play.core.splitinstall.internal.zzv;

import java.util.List;

public final class SessionStatesTask extends zzv {
    public final int mode;
    /**
     * A ServiceConnectionImpl in mode 0, a SplitInstallManager2 in mode 1.
     */
    public final Object target;
    /**
     * The IBinder in mode 0. In mode 1 it is the second TaskCompletionSource, not the one passed
     * to the superclass.
     */
    public final Object payload;

    public SessionStatesTask(ServiceConnectionImpl serviceConnection, IBinder iBinder) {
        this.mode = 0;
        this.target = serviceConnection;
        this.payload = iBinder;
    }

    public SessionStatesTask(SplitInstallManager2 splitInstallManager, TaskCompletionSource taskCompletionSource, TaskCompletionSource resultSource) {
        super(taskCompletionSource);
        this.mode = 1;
        this.target = splitInstallManager;
        this.payload = resultSource;
    }

    @Override
    public final void zzc() {
        switch (this.mode) {
            case 0:
                ServiceConnectionImpl serviceConnection = (ServiceConnectionImpl) this.target;
                zzaf.zzm((zzaf) serviceConnection.owner, zzbn.zzb((IBinder) this.payload));
                zzaf.zzq((zzaf) serviceConnection.owner);
                zzaf.zzl((zzaf) serviceConnection.owner, false);
                // Queued runnables run in list order, and the list is cleared only after all of
                // them have returned.
                for (Runnable run : (List<Runnable>) zzaf.zzh((zzaf) serviceConnection.owner)) {
                    run.run();
                }
                zzaf.zzh((zzaf) serviceConnection.owner).clear();
                return;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                SplitInstallManager2 splitInstallManager = (SplitInstallManager2) this.target;
                try {
                    ((zzbo) splitInstallManager.serviceHolder.zze()).zzi(splitInstallManager.packageName, new InstallCallback(splitInstallManager, taskCompletionSource, 6));
                    return;
                } catch (RemoteException e) {
                    SplitInstallManager2.LOGGER.zzc(e, "getSessionStates");
                    taskCompletionSource.trySetException(new RuntimeException(e));
                    return;
                }
        }
    }
}
