package unnamed;

import com.huawei.hmf.tasks.Task;

/**
 * The completion listener of the task.
 *
 */
public interface TaskCompleteListener {
    /**
     * Called when the task is complete.
     *
     * @param task Task that is complete.
     */
    void onComplete(Task task);
}
