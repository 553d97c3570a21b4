/*
 * Starts a split install request on a remote service. zzc merges the module names and extra names
 * into one bundle list, adds the event log's timestamps to the request bundle, and calls zzj with
 * the manager's package name and an InstallCallback tied to resultSource. If the remote call
 * throws RemoteException, the failure is logged and resultSource fails instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.internal.zzbo;
import com.google.android.play.core.splitinstall.internal.zzn;
import com.google.android.play.core.splitinstall.internal.zzv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SplitInstallStartTask extends zzv {
    public final SplitInstallManager2 manager;
    public final Collection moduleNames;
    public final ArrayList extraNames;
    public final zzn eventLog;
    public final TaskCompletionSource resultSource;

    public SplitInstallStartTask(SplitInstallManager2 manager, TaskCompletionSource completionSource, List moduleNames, ArrayList extraNames, zzn eventLog, TaskCompletionSource resultSource) {
        // The first completion source goes to the superclass; resultSource, passed as a separate
        // argument, is the one this class completes or fails.
        super(completionSource);
        this.manager = manager;
        this.moduleNames = moduleNames;
        this.extraNames = extraNames;
        this.eventLog = eventLog;
        this.resultSource = resultSource;
    }

    @Override // com.google.android.play.core.splitinstall.internal.zzv
    public final void zzc() {
        TaskCompletionSource taskCompletionSource = this.resultSource;
        zzn log = this.eventLog;
        SplitInstallManager2 splitInstallManager2 = this.manager;
        Collection collection = this.moduleNames;
        ArrayList modules = SplitInstallManager2.toBundleList(collection);
        // The list returned by toBundleList must be mutable, because the extra entries are
        // appended after the module entries.
        modules.addAll(SplitInstallManager2.toExtraBundleList(this.extraNames));
        try {
            log.zzb(2);
            IInterface service = splitInstallManager2.serviceConnection.zze();
            String str = splitInstallManager2.packageName;
            Bundle bundle = SplitInstallManager2.createBundle();
            bundle.putParcelableArrayList("event_timestamps", new ArrayList(log.zza()));
            ((zzbo) service).zzj(str, modules, bundle, new InstallCallback(splitInstallManager2, taskCompletionSource, 7));
        } catch (RemoteException e) {
            SplitInstallManager2.logger.zzc(e, "startInstall(%s,%s)", collection, this.extraNames);
            // Wrapping the error in RuntimeException still gives the task a failure even though
            // the request never reached the service.
            taskCompletionSource.trySetException(new RuntimeException(e));
        }
    }
}
