package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * The two RxJava operators over (source, function) that R8 merged into one class: kind 0 maps
 * every value through [function]; kind 1 replaces an error with [function]'s value for it (the DAO
 * turns a failed count into an empty list this way).
 */
class MappedObservable(
    private val source: ObservableSource<*>,
    private val function: Function<in Any?, out Any?>,
    val kind: Int,
) : Observable<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any?>) {
        val upstream = Observable.wrap(source as ObservableSource<Any?>)
        when (kind) {
            0 -> upstream.map(function)
            else -> upstream.onErrorReturn(function)
        }.subscribe(observer)
    }
}
