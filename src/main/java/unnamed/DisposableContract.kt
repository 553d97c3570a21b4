package unnamed

/** Something that can be disposed (dispose, isDisposed): RxJava's Disposable. */
interface DisposableContract : io.reactivex.disposables.Disposable
