package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Function

/** An Observable of untyped values whose values can be mapped into another such stream. */
abstract class ObservableStream : Observable<Any>() {
    fun transform(mapper: Function<Any, Any>): ObservableStream {
        val upstream: Observable<Any> = this
        return object : ObservableStream() {
            override fun subscribeActual(observer: Observer<in Any>) {
                upstream.map(mapper).subscribe(observer)
            }
        }
    }
}
