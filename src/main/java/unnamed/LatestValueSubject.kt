/*
 * Keeps the last value passed to `יִ` and replays it to each observer as soon as it subscribes
 * through 難經本義; until a value is set, the replayed value is null.
 */
package unnamed

class LatestValueSubject : com.arkivanov.mvikotlin.core.rx.internal.難經本義<Any?>() {
    /**
     * Marked volatile so that a write on one thread is seen by a subscribe on another.
     */
    @Volatile
    var value: Any? = null

    override fun 難經本義(observer: StateObserver) {
        super.難經本義(observer)
        observer.onNext(value)
    }

    override fun `יִ`(value: Any?) {
        this.value = value
    }
}
