package unnamed

/**
 * The emitter a Single source reports to (onSuccess, onError, tryOnError, isDisposed,
 * setDisposable/setCancellable): RxJava's SingleEmitter.
 */
typealias ResultEmitter<T> = io.reactivex.SingleEmitter<T>
