package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.concurrent.TimeUnit

/** One value that comes later (a Single of an untyped value). */
abstract class DeferredValue : Single<Any>() {
    /** The same value, or a TimeoutException when none came within [seconds]. */
    fun timeout(seconds: Long): DeferredValue {
        val upstream: Single<Any> = this
        return object : DeferredValue() {
            override fun subscribeActual(observer: SingleObserver<in Any>) {
                upstream.timeout(seconds, TimeUnit.SECONDS).subscribe(observer)
            }
        }
    }
}
