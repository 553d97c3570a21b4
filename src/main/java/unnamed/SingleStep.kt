package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer

/**
 * The RxJava side-effect operators over (source, consumer) that R8 merged into one class: kind 0
 * calls [consumer] with the error (doOnError), kind 1 with the subscription (doOnSubscribe), kind 2
 * with the success value (doOnSuccess). The value or error itself passes on unchanged.
 */
class SingleStep(
    private val source: SingleSource<*>,
    private val consumer: Consumer<in Any?>,
    val kind: Int,
) : Single<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        val upstream = Single.wrap(source as SingleSource<Any?>)
        when (kind) {
            0 -> upstream.doOnError(consumer)
            1 -> upstream.doOnSubscribe(consumer)
            else -> upstream.doOnSuccess(consumer)
        }.subscribe(observer)
    }
}
