package unnamed

import io.reactivex.subjects.BehaviorSubject

/** Makes UcpClient's status subjects: each keeps its latest value for a new subscriber. */
class SubjectFactory {
    fun <T : Any> createSubject(): BehaviorSubject<T> = BehaviorSubject.create()
}
