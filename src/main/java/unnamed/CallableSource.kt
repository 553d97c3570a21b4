package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.concurrent.Callable

/**
 * A Single built from a callable (the only kind, 2, that callers use). runOn and deliverOn are
 * RxJava's subscribeOn and observeOn; subscribeActual is public so callers can subscribe an
 * observer chain they build themselves.
 */
class CallableSource private constructor(private val source: Single<Any?>) : Single<Any?>() {
    constructor(callable: Callable<*>, kind: Int) : this(Single.fromCallable<Any?>(callable))

    fun runOn(scheduler: Scheduler) = CallableSource(source.subscribeOn(scheduler))

    fun deliverOn(scheduler: Scheduler) = CallableSource(source.observeOn(scheduler))

    public override fun subscribeActual(observer: SingleObserver<in Any?>) = source.subscribe(observer)
}
