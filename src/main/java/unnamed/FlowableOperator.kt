package unnamed

import io.reactivex.Flowable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * The RxJava Flowable operators R8 merged into one class, over ([source], [function]): kind 0 and 2
 * filter with a Predicate, kind 1 drops a value equal (by the BiPredicate) to the one before
 * (distinctUntilChanged). Built as FilteredObservable is for Observables.
 */
class FlowableOperator(
    private val source: Publisher<*>,
    private val function: Any,
    val kind: Int
) : Flowable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        val upstream = Flowable.fromPublisher(source as Publisher<Any>)
        when (kind) {
            1 -> upstream.distinctUntilChanged(function as BiPredicate<in Any, in Any>)
            else -> upstream.filter(function as Predicate<in Any>)
        }.subscribe(subscriber)
    }
}
