/*
 * Declares reporting of one success value or error, plus isDisposed, tryOnError, and attaching a
 * Cancellable or Disposable.
 */
package unnamed;

public interface SingleEmitter {
    boolean isDisposed();

    void onError(Throwable th);

    void onSuccess(Object value);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);
}
