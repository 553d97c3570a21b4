/*
 * Runs a language install or uninstall against the split-install service held by a
 * SplitInstallManager2, chosen by operation. zzc sends the package name, the languages converted
 * by languagesOf and a bundle from createBundle, plus an InstallCallback that completes
 * completionSource, built with 2 for install and 3 for uninstall. A RemoteException is logged and
 * fails completionSource with a RuntimeException wrapping it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.internal.zzbo;
import com.google.android.play.core.splitinstall.internal.zzv;

import java.util.ArrayList;

public final class DeferredLanguageTask extends zzv {

  public final int operation;

  public final SplitInstallManager2 manager;

  public final ArrayList languages;

  public final TaskCompletionSource completionSource;

  /**
   * The first completion source goes to the superclass; the second is the one this task and its
   * callback complete.
   */
  public DeferredLanguageTask(SplitInstallManager2 manager, TaskCompletionSource taskCompletionSource, ArrayList arrayList, TaskCompletionSource taskCompletionSource2, int i) {
    super(taskCompletionSource);
    this.operation = i;
    this.manager = manager;
    this.languages = arrayList;
    this.completionSource = taskCompletionSource2;
  }

  @Override
  public final void zzc() {
    // Operation 0 takes the install path; every other value takes the uninstall path.
    switch (this.operation) {
      case 0:
        try {
          ((zzbo) manager.service.zze())
              .zze(manager.packageName, SplitInstallManager2.languagesOf(languages), SplitInstallManager2.createBundle(), new InstallCallback(manager, this.completionSource, 2));
        } catch (RemoteException e) {
          SplitInstallManager2.logger.zzc(e, "deferredLanguageInstall(%s)", languages);
          // trySetException does nothing if the task already completed, so a late failure here
          // does not throw.
          completionSource.trySetException(new RuntimeException(e));
        }
        break;
      default:
        try {
          ((zzbo) manager.service.zze())
              .zzf(manager.packageName, SplitInstallManager2.languagesOf(this.languages), SplitInstallManager2.createBundle(), new InstallCallback(this.manager, this.completionSource, 3));
        } catch (RemoteException e) {
          SplitInstallManager2.logger.zzc(e, "deferredLanguageUninstall(%s)", languages);
          completionSource.trySetException(new RuntimeException(e));
        }
        break;
    }
  }
}
