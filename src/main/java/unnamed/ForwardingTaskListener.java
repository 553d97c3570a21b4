/*
 * Adapts one Task callback for dispatch on an Executor, and the constructor fixes its role in
 * type: 0 canceled, 1 complete, 2 failure, 3 success, 4 success continuation. For types 0 to 3,
 * onComplete checks under lock that listener is still set and then posts a runnable to executor.
 * cancel nulls listener under the same lock, so completions that arrive afterwards return early.
 * Type 4 keeps the SuccessContinuation in lock and a TaskCompletion in listener, and onSuccess,
 * onFailure and onCanceled forward to that TaskCompletion.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ForwardingTaskListener implements StopListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Set by the constructor and never changed; it selects the branch taken in onComplete and
     * cancel.
     */
    public final int type;
    /**
     * Monitor that guards listener for types 0 to 3; for type 4 it holds the SuccessContinuation
     * instead.
     */
    public final Object lock;
    public final Executor executor;
    /**
     * The callback for this role, or the TaskCompletion for type 4; cancel sets it to null.
     */
    public Object listener;

    public ForwardingTaskListener(Executor executor, OnCanceledListener onCanceledListener) {
        this.type = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    private final void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * The null check runs inside the lock so it sees a cancel made on another thread, while
     * execute runs after the block so the executor is never called with lock held.
     */
    private final void notifyComplete(Task task) {
        synchronized (this.lock) {
            OnCompleteListener onCompleteListener = (OnCompleteListener) this.listener;
            if (onCompleteListener == null) {
                return;
            }
        }
        this.executor.execute(new TaskRunnable2(25, this, task));
    }

    private final void notifyFailure(Task task) {
        // Only a task that is neither successful nor canceled, that is one that failed, reaches
        // the failure listener.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            OnFailureListener onFailureListener = (OnFailureListener) this.listener;
            if (onFailureListener == null) {
                return;
            }
        }
        this.executor.execute(new TaskRunnable2(27, this, task));
    }

    private final void notifySuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                OnSuccessListener onSuccessListener = (OnSuccessListener) this.listener;
                if (onSuccessListener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessDispatchRunnable(0, this, task));
        }
    }

    private final void clearSuccessListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private final void clearCanceledListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * Valid only for type 4; with any other type, listener is not a TaskCompletion and the cast
     * throws ClassCastException.
     */
    @Override
    public void onCanceled() {
        ((TaskCompletion) this.listener).setCanceled();
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskCompletion) this.listener).setException(e);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskCompletion) this.listener).setResult(obj);
    }

    public ForwardingTaskListener(Executor executor, OnCompleteListener onCompleteListener) {
        this.type = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void cancel() {
        // Types 0 to 3 all just null listener under lock; type 4, whose lock field holds the
        // continuation, cannot be canceled and throws.
        switch (type) {
            case 0:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 1:
                clearSuccessListener();
                break;
            case 2:
                clearCanceledListener();
                break;
            case 3:
                clearListener();
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ForwardingTaskListener(Executor executor, OnFailureListener onFailureListener) {
        this.type = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public ForwardingTaskListener(Executor executor, OnSuccessListener onSuccessListener) {
        this.type = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    public ForwardingTaskListener(Executor executor, SuccessContinuation successContinuation, TaskCompletion completion) {
        this.type = 4;
        this.executor = executor;
        // No separate monitor is created for this role; lock stores the continuation.
        this.lock = successContinuation;
        this.listener = completion;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                // Only canceled tasks notify this role; successful or failed tasks are ignored.
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                        OnCanceledListener onCanceledListener = (OnCanceledListener) this.listener;
                        if (onCanceledListener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TaskDispatchRunnable(this, 28));
                    return;
                }
                return;
            case 1:
                notifyComplete(task);
                return;
            case 2:
                notifyFailure(task);
                return;
            case 3:
                notifySuccess(task);
                return;
            // Reached by type 4: the continuation runnable is posted on executor with no lock or
            // task state check here.
            default:
                com.google.android.gms.tasks.u96e3u7d93u672cu7fa9 continuationRunnable = new com.google.android.gms.tasks.u96e3u7d93u672cu7fa9(this, task, 1);
                this.executor.execute(continuationRunnable);
                return;
        }
    }
}
