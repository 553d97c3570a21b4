package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Passes [source] on behind a wrapper, so subscribers see neither the subject nor its identity
 * (Observable.hide). R8 merged two such single-source wrappers; [kind] tells which, and both pass
 * every value, error and completion through unchanged.
 */
class WrappingObservable(
    private val source: ObservableSource<*>,
    val kind: Int,
) : Observable<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any?>) {
        Observable.wrap(source as ObservableSource<Any?>).hide().subscribe(observer)
    }
}
