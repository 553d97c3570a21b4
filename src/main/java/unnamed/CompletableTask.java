/*
 * Implements a Task that completes once, by setException or by cancel, and then calls the
 * listeners it has collected. Every state field is read and written under lock, so completed,
 * exception and the listener list change together. The first completing call wins and later ones
 * return without effect. Listener methods without an executor use
 * DefaultExecutors.INSTANCE.defaultExecutor. The continuation methods create a new
 * CompletableTask, attach it to this one through listeners and return it at once.
 */
package unnamed;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CompletableTask extends Task {
    public Object result;
    public Exception exception;
    /**
     * Set to true only once, under lock, in cancel or setException, and never reset, so it is the
     * guard that lets completion happen a single time.
     */
    public boolean completed;
    public volatile boolean cancelled;
    /**
     * Monitor for all state; cancel and setException call notifyAll on it to wake any thread
     * waiting on this monitor.
     */
    public final Object lock;
    /**
     * Becomes null once the listeners are notified; addListener does not touch it afterwards
     * because it stops adding as soon as completed is true.
     */
    public ArrayList<ListenerWrapper> listeners;

    public CompletableTask() {
        this.lock = new Object();
        this.listeners = new ArrayList<ListenerWrapper>();
    }

    @Override
    public final Task addOnCanceledListener(final CancelListener cancelListener) {
        return this.addOnCanceledListener(DefaultExecutors.INSTANCE.defaultExecutor, cancelListener);
    }

    @Override
    public final Task addOnCompleteListener(final TaskCompleteListener taskCompleteListener) {
        return this.addOnCompleteListener(DefaultExecutors.INSTANCE.defaultExecutor, taskCompleteListener);
    }

    @Override
    public final Task addOnFailureListener(final FailureCallback failureCallback) {
        this.addListener(new ListenerWrapper(DefaultExecutors.INSTANCE.defaultExecutor, failureCallback));
        return this;
    }

    @Override
    public final Task addOnSuccessListener(final SuccessCallback successCallback) {
        this.addListener(new ListenerWrapper(DefaultExecutors.INSTANCE.defaultExecutor, successCallback));
        return this;
    }

    @Override
    public final Task continueWith(final Continuation continuation) {
        return this.continueWith(DefaultExecutors.INSTANCE.defaultExecutor, continuation);
    }

    @Override
    public final Task continueWithTask(final Continuation continuation) {
        return this.continueWithTask(DefaultExecutors.INSTANCE.defaultExecutor, continuation);
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /**
     * A failed task throws its exception wrapped in a RuntimeException. An unfinished or cancelled
     * task returns result, which no method here assigns.
     */
    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.completed && !this.cancelled && this.exception == null;
        }
    }

    @Override
    public final Task onSuccessTask(final SuccessContinuation successContinuation) {
        return this.onSuccessTask(DefaultExecutors.INSTANCE.defaultExecutor, successContinuation);
    }

    /**
     * Calls each pending listener in order while holding lock, then drops the list. A listener's
     * RuntimeException is rethrown unchanged and a checked one is wrapped, so either reaches the
     * caller of cancel or setException.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            for (final ListenerWrapper listenerWrapper : this.listeners) {
                try {
                    listenerWrapper.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.listeners = null;
        }
    }

    public final void cancel() {
        synchronized (this.lock) {
            // A task that has already failed or been cancelled is left unchanged.
            if (!this.completed) {
                this.completed = true;
                this.cancelled = true;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }

    /**
     * The completeness check and the add happen in one lock hold, so each listener is either
     * queued before notifyListeners runs or called directly below, never both and never skipped.
     */
    public final void addListener(final ListenerWrapper listenerWrapper) {
        boolean complete = false;
        synchronized (this.lock) {
            if (this.isComplete()) {
                complete = true;
            } else {
                this.listeners.add(listenerWrapper);
            }
        }
        // Listeners added after completion are called right away.
        if (complete) {
            listenerWrapper.onComplete(this);
        }
    }

    public final void setException(final Exception exception) {
        synchronized (this.lock) {
            // Only the first completion counts: a second setException, or one after cancel,
            // returns without replacing exception.
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.exception = exception;
            this.lock.notifyAll();
            this.notifyListeners();
        }
    }

    /**
     * The wrapper is registered with ActivityListenerHelper before addListener, so registration
     * comes first even when the task is already complete and the listener runs immediately.
     */
    @Override
    public final Task addOnCanceledListener(final Activity activity, final CancelListener cancelListener) {
        final ListenerWrapper listenerWrapper = new ListenerWrapper(DefaultExecutors.INSTANCE.defaultExecutor, cancelListener);
        ActivityListenerHelper.register(activity, listenerWrapper);
        this.addListener(listenerWrapper);
        return this;
    }

    @Override
    public final Task addOnCompleteListener(final Activity activity, final TaskCompleteListener taskCompleteListener) {
        final ListenerWrapper listenerWrapper = new ListenerWrapper(DefaultExecutors.INSTANCE.defaultExecutor, taskCompleteListener);
        ActivityListenerHelper.register(activity, listenerWrapper);
        this.addListener(listenerWrapper);
        return this;
    }

    /**
     * Returns a fresh CompletableTask at once, linked to this task only by a
     * TaskCompletionForwarder complete listener on the given executor.
     */
    @Override
    public final Task continueWith(final Executor executor, final Continuation continuation) {
        final CompletableTask completableTask = new CompletableTask();
        this.addOnCompleteListener(executor, new TaskCompletionForwarder(completableTask));
        return completableTask;
    }

    @Override
    public final Task continueWithTask(final Executor executor, final Continuation continuation) {
        final CompletableTask completableTask = new CompletableTask();
        this.addOnCompleteListener(executor, new ContinueTaskForwarder(completableTask));
        return completableTask;
    }

    /**
     * Links the new task through three listeners: a ContinueTaskForwarder on the given executor
     * for success, a TaskCompletionForwarder for failure and a TaskCallbackAdapter for
     * cancellation, the last two on the default executor.
     */
    @Override
    public final Task onSuccessTask(final Executor executor, final SuccessContinuation successContinuation) {
        final CompletableTask completableTask = new CompletableTask();
        this.addListener(new ListenerWrapper(executor, (SuccessCallback) new ContinueTaskForwarder(completableTask)));
        this.addOnFailureListener(new TaskCompletionForwarder(completableTask));
        this.addOnCanceledListener(new TaskCallbackAdapter(completableTask, 15));
        return completableTask;
    }

    @Override
    public final Task addOnCanceledListener(final Executor executor, final CancelListener cancelListener) {
        this.addListener(new ListenerWrapper(executor, cancelListener));
        return this;
    }

    @Override
    public final Task addOnCompleteListener(final Executor executor, final TaskCompleteListener taskCompleteListener) {
        this.addListener(new ListenerWrapper(executor, taskCompleteListener));
        return this;
    }
}
