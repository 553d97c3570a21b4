package unnamed

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** RxJava's doOnSubscribe for a Single: runs [onSubscribe] with the disposable, then passes every event on. */
class CallbackSingleObserver(
    private val downstream: SingleObserver<Any?>,
    private val onSubscribe: Consumer<in Disposable>,
) : SingleObserver<Any?> {
    private var done = false

    override fun onSubscribe(d: Disposable) {
        try {
            onSubscribe.accept(d)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            done = true
            d.dispose()
            downstream.onSubscribe(d)
            downstream.onError(e)
            return
        }
        downstream.onSubscribe(d)
    }

    override fun onSuccess(value: Any) {
        if (!done) downstream.onSuccess(value)
    }

    override fun onError(e: Throwable) {
        if (!done) downstream.onError(e)
    }
}
