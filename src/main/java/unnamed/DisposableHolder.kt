package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver

/**
 * A screen that keeps one subscription: what to run when it is disposed, the subscription
 * itself, and the setter the subscribing code hands the observer to.
 */
interface DisposableHolder {
    val onDispose: () -> Unit

    val disposable: Disposable?

    fun attachObserver(observer: LambdaObserver<*>?)
}
