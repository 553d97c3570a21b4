/*
 * Posts one stored runnable to a Handler on the host's main looper after a delay; the Handler is
 * created once and shared by every instance. schedule always cancels an earlier post before
 * posting again, and scheduledTime holds the post time, or 0 after cancel. Subclasses supply
 * onRun.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcn;

public abstract class DelayedHandlerTask {
    public static volatile zzcn sharedHandler;
    public volatile long scheduledTime;
    public final MeasurementHost host;
    public final MultiplexRunnable runnable;

    public DelayedHandlerTask(MeasurementHost measurements) {
        Preconditions.checkNotNull(measurements);
        this.host = measurements;
        this.runnable = new MultiplexRunnable(23, this, measurements);
    }

    public final Handler getHandler() {
        zzcn handler;
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check under the class lock stops two threads from creating two handlers.
        if (sharedHandler != null) {
            return sharedHandler;
        }
        synchronized (DelayedHandlerTask.class) {
            if (sharedHandler == null) {
                sharedHandler = new zzcn(this.host.zzaY().getMainLooper());
            }
            handler = sharedHandler;
        }
        return handler;
    }

    public final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public abstract void onRun();

    public final void schedule(long delayInMs) {
        cancel();
        // A negative delay leaves the task cancelled with nothing posted.
        if (delayInMs >= 0) {
            this.scheduledTime = this.host.zzaZ().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, delayInMs)) {
                this.host.zzaV().zzb().zzb("Failed to schedule delayed post. time", Long.valueOf(delayInMs));
            }
        }
    }
}
