package unnamed;

/**
 * Callback contract: onSubscribe takes a Disposable, onSuccess a value, onError a Throwable.
 */
public interface SingleObserver {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable throwable);
}
