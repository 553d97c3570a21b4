package unnamed

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** Passes [source] (a processor) on behind a wrapper, so subscribers cannot reach it (Flowable.hide). */
class HiddenFlowable(
    private val source: Publisher<*>,
) : Flowable<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any?>) {
        Flowable.fromPublisher(source as Publisher<Any?>).hide().subscribe(subscriber)
    }
}
