/*
 * On run, wraps the held task and callback in a PrioritizedTask and submits it to the owner's
 * executor, so the held task is not run directly here.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final LifecycleCallback2 callback;
    public final int mode;
    public final ExecutorHolder2 owner;
    public final Runnable task;

    public ExecutorTask(ExecutorHolder2 holder, Runnable runnable, LifecycleCallback2 lifecycleCallback, int i) {
        this.mode = i;
        this.owner = holder;
        this.task = runnable;
        this.callback = lifecycleCallback;
    }

    @Override
    public final void run() {
        // The mode maps to the PrioritizedTask's third argument out of order: mode 0 gives 0, mode
        // 1 gives 2, and any other mode gives 1.
        switch (this.mode) {
            case 0:
                this.owner.executor.execute(new PrioritizedTask(this.task, this.callback, 0));
                return;
            case 1:
                this.owner.executor.execute(new PrioritizedTask(this.task, this.callback, 2));
                return;
            default:
                this.owner.executor.execute(new PrioritizedTask(this.task, this.callback, 1));
                return;
        }
    }
}
