/*
 * Defers a FirebaseInstallations call to a Runnable. It passes the instance and the stored force
 * flag to one of two static methods, chosen by switchingId.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
  public final int switchingId;
  public final FirebaseInstallations installations;
  public final boolean force;

  public InstallationsRunnable(FirebaseInstallations installations, boolean force, int switchingId) {
    this.switchingId = switchingId;
    this.installations = installations;
    this.force = force;
  }

  @Override
  public final void run() {
    switch (this.switchingId) {
      case 0:
        FirebaseInstallations.יּ(this.installations, this.force);
        return;
      // Every id other than 0 takes this branch.
      default:
        FirebaseInstallations.יִ(this.installations, this.force);
        return;
    }
  }
}
