package unnamed

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicInteger

object ResettableSubjects {
    var stateSubject: StateSubject<Any> = StateSubject()

    var resultSubject: PublishSubject<Any> = PublishSubject.create()

    var eventSubject: PublishSubject<Any> = PublishSubject.create()

    val resetCount = AtomicInteger()

    /**
     * Swaps all three subjects together under one lock and counts resets; anyone still holding an
     * old subject keeps the old one.
     */
    fun reset() {
        synchronized(this) {
            stateSubject = StateSubject()
            resultSubject = PublishSubject.create()
            eventSubject = PublishSubject.create()
            resetCount.incrementAndGet()
        }
    }
}
