/*
 * Wraps a Runnable and varies how it runs by kind. Kind 0 sets the thread to priority 10 first,
 * and kinds outside 0 to 3 reset it to 0. Kind 1 catches and logs Exceptions. Kinds 2 and 3 run it
 * plainly and report the delegate's toString.
 */
package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

public final class PriorityRunnable implements Runnable {

    public final int kind;
    public final Runnable delegate;

    public PriorityRunnable(int i, Runnable runnable) {
        this.kind = i;
        this.delegate = runnable;
    }

    public final String toString() {
        switch (this.kind) {
            case 2:
                return this.delegate.toString();
            case 3:
                return this.delegate.toString();
            default:
                return super.toString();
        }
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // The priority change stays on the thread after the delegate returns, which
                // carries over on pooled threads.
                android.os.Process.setThreadPriority(10);
                this.delegate.run();
                return;
            case 1:
                // Only Exception is caught; Errors still propagate.
                try {
                    this.delegate.run();
                    return;
                } catch (Exception e) {
                    Logging.e("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                this.delegate.run();
                return;
            case 3:
                this.delegate.run();
                return;
            default:
                android.os.Process.setThreadPriority(0);
                this.delegate.run();
                return;
        }
    }
}
