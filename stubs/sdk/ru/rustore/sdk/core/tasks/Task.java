/*
 * Stand-in for the RuStore app-update SDK (ru.rustore.sdk:appupdate, not served by any registry here).
 * A task already finished with a result or a failure: listeners added later are called at once.
 */
package ru.rustore.sdk.core.tasks;

public final class Task<T> {
    private final T result;
    private final Throwable failure;

    private Task(T result, Throwable failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(Throwable failure) {
        return new Task<>(null, failure);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    public void cancel() {
    }
}
