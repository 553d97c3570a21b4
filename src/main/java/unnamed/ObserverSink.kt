package unnamed

/** Receives an Observable's signals (onSubscribe, onNext, onError, onComplete): RxJava's Observer. */
interface ObserverSink<T> : io.reactivex.Observer<T>
