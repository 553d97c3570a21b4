/*
 * Bolts continuation whose result is whatever Task.ᐡ returns for the completed task.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;

public final class TaskContinuation2 implements Continuation {
    @Override
    public final Object then(Task task) {
        return Task.ᐡ(task);
    }
}
