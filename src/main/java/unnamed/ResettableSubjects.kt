package unnamed

import io.reactivex.subjects.ufb39

import java.util.concurrent.atomic.AtomicInteger

object ResettableSubjects {
    var stateSubject: StateSubject = StateSubject()

    var resultSubject: ufb39<Any> = ufb39.ː()

    var eventSubject: ufb39<Any> = ufb39.ː()

    val resetCount = AtomicInteger()

    /**
     * Swaps all three subjects together under one lock and counts resets; anyone still holding an
     * old subject keeps the old one.
     */
    fun reset() {
        synchronized(this) {
            stateSubject = StateSubject()
            resultSubject = ufb39.ː()
            eventSubject = ufb39.ː()
            resetCount.incrementAndGet()
        }
    }
}
