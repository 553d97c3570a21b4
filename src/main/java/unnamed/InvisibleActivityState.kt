package unnamed

/** What the flows' subscribe callbacks receive: the subscription. */
typealias InvisibleActivityState = io.reactivex.disposables.Disposable
