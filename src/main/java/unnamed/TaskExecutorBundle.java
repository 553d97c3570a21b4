/*
 * Groups a primary task, a secondary task taken as the on-failure handler, and an Executor, all
 * fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutorBundle {
    public final Executor executor;
    public final PrimaryTask primary;
    public final SecondaryTask secondary;

    public TaskExecutorBundle(PrimaryTask task, SecondaryTask onFailureTask, Executor executor) {
        this.primary = task;
        this.secondary = onFailureTask;
        this.executor = executor;
    }
}
