/*
 * Declares emitter signals: completion, error, tryOnError and a disposal query.
 */
package unnamed;

public interface Emitter3 {
    boolean isDisposed();

    void onComplete();

    void onError(Throwable error);

    boolean tryOnError(Throwable error);
}
