package unnamed

/** A set of subscriptions disposed together (add, clear, dispose): RxJava's CompositeDisposable. */
typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
