package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Predicate

/** Passes on the values of [source] that [predicate] accepts (kind 0: UcpClient.waitForStatus). */
class FilteredObservable(
    private val source: ObservableSource<*>,
    private val predicate: Predicate<in Any>,
    val kind: Int
) : ObservableStream() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).filter(predicate).subscribe(observer)
    }
}
