package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The RxJava operators over (source, function) on a Single that R8 merged into one class: kind 3
 * maps the success value through [function]; kind 2 replaces an error with [function]'s value for
 * it (the DAO's fallbacks).
 */
class SingleTransform(
    private val source: SingleSource<*>,
    private val function: Function<in Any?, out Any?>,
    val kind: Int,
) : Single<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        val upstream = Single.wrap(source as SingleSource<Any?>)
        when (kind) {
            2 -> upstream.onErrorReturn(function as Function<Throwable, Any?>)
            else -> upstream.map(function)
        }.subscribe(observer)
    }
}
