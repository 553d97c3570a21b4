package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleObserver

/** The first value of [source] as a Single; an empty source fails (Observable.firstOrError). */
class FirstElementStep(
    private val source: ObservableSource<*>,
) : Single<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        Observable.wrap(source as ObservableSource<Any?>).firstOrError().subscribe(observer)
    }
}
