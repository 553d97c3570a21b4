package unnamed;

import com.google.android.gms.common.api.internal.zaaw;

// Runs the task while holding the owner's lock; runtime failures are reported to the owner
public abstract class LockedRunnable implements Runnable {
  public final zaaw owner;

  public LockedRunnable(zaaw owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    zaaw.zap(this.owner).lock();
    try {
      // A thread interrupted before the task starts skips it. Thread.interrupted also clears the
      // flag.
      if (!Thread.interrupted()) {
        this.runLocked();
      }
    } catch (RuntimeException e) {
      zaaw.zak(this.owner).zam(e);
    } finally {
      // In finally, so the lock is released even after a reported failure.
      zaaw.zap(this.owner).unlock();
    }
  }

  public abstract void runLocked();
}
