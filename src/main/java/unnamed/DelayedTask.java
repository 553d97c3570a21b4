/*
 * Scheduled task that runs the wrapped Runnable; the long goes to ScheduledTask, and toString
 * appends the task's text.
 */
package unnamed;

public final class DelayedTask extends ScheduledTask {
    public final Runnable task;

    public DelayedTask(long j, Runnable runnable) {
        super(j);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
