/*
 * A SchedulerTask that runs a wrapped Runnable and passes the time and blocking flag to the
 * superclass.
 */
package unnamed;

public final class ScheduledTask2 extends SchedulerTask {
    public final Runnable task;

    public ScheduledTask2(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Builds text such as "Task[Name@hash, time, ", then hands the Blocking or Non-blocking
        // label and ']' to appendWithChar.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.task.getClass().getSimpleName());
        sb.append('@');
        sb.append(DurationUtils.identityHash(this.task));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return BuilderHelpers.appendWithChar(']', this.blocking ? "Blocking" : "Non-blocking", sb);
    }
}
