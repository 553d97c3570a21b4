package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/** A subject seen only as an Observable (kind 0: UcpClient.statusObservable()). */
class SubjectObservable(private val source: ObservableSource<*>, val kind: Int) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        (source as ObservableSource<Any>).subscribe(observer)
    }
}
