package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleObserver

/** The first value of [source], or NoSuchElementException when it ends without one. */
class FirstValue(private val source: ObservableSource<*>) : DeferredValue() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).firstOrError().subscribe(observer)
    }
}
