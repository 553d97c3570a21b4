package unnamed

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicInteger

/**
 * What the invisible purchase activity reports: the started activity, its results and its
 * destruction; released when the last flow on it ends.
 */
object ActivityEventBus {
    var startSubject: StateSubject<Any> = StateSubject()

    var resultSubject: PublishSubject<Any> = PublishSubject.create()

    var destroySubject: PublishSubject<Any> = PublishSubject.create()

    val resetCount = AtomicInteger()

    /**
     * Swaps all three subjects together under one lock and counts resets; anyone still holding an
     * old subject keeps the old one.
     */
    fun release() {
        synchronized(this) {
            startSubject = StateSubject()
            resultSubject = PublishSubject.create()
            destroySubject = PublishSubject.create()
            resetCount.incrementAndGet()
        }
    }
}
