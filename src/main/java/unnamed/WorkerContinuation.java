/*
 * Task continuation for the Firebase Crashlytics worker. When the earlier Task completes, it
 * passes that task and the stored Callable to one of four static CrashlyticsWorker helpers, chosen
 * by kind 0, 1, 2 or any other value.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class WorkerContinuation implements Continuation {
    public final int kind;
    public final Callable callable;

    public WorkerContinuation(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    /**
     * The helper's return value becomes the result of the continuation Task.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0: return CrashlyticsWorker.יִ(this.callable, task);
            case 1: return CrashlyticsWorker.ᒽ(this.callable, task);
            case 2: return CrashlyticsWorker.難經本義(this.callable, task);
            default: return CrashlyticsWorker.ᐪ(this.callable, task);
        }
    }
}
