/*
 * Holds a command with initial delay, period and unit, and on schedule submits it to the owner's
 * delegate scheduled executor, wrapped in an ExecutorTask that also carries the given
 * LifecycleCallback2. Kind 0 uses fixed-rate scheduling; any other kind uses fixed-delay
 * scheduling.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements TaskScheduler {

  public final Runnable command;

  public final ForwardingScheduledExecutor owner;

  public final long initialDelay;

  public final TimeUnit unit;

  public final long period;

  public final int kind;

  public ScheduledTaskFactory(ForwardingScheduledExecutor forwardingScheduledExecutor, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
    this.kind = i;
    this.owner = forwardingScheduledExecutor;
    this.command = runnable;
    this.initialDelay = j;
    this.period = j2;
    this.unit = timeUnit;
  }

  @Override
  public final ScheduledFuture schedule(LifecycleCallback2 lifecycleCallback2) {
    // Fixed rate measures each period from the previous start, fixed delay from the previous end;
    // the ExecutorTask gets 0 for fixed rate and 2 for fixed delay.
    switch (this.kind) {
      case 0:
        ForwardingScheduledExecutor forwardingScheduledExecutor = this.owner;
        return forwardingScheduledExecutor.delegate.scheduleAtFixedRate(new ExecutorTask(forwardingScheduledExecutor, this.command, lifecycleCallback2, 0), this.initialDelay, this.period, this.unit);
    }
    ForwardingScheduledExecutor forwardingScheduledExecutor2 = this.owner;
    return forwardingScheduledExecutor2.delegate.scheduleWithFixedDelay(new ExecutorTask(forwardingScheduledExecutor2, this.command, lifecycleCallback2, 2), this.initialDelay, this.period, this.unit);
  }
}
