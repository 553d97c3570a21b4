package unnamed

/** Receives a Completable's signals (onSubscribe, onComplete, onError): RxJava's CompletableObserver. */
interface CompletableObserverContract : io.reactivex.CompletableObserver
