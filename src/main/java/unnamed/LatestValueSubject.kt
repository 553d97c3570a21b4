package unnamed

class LatestValueSubject : com.arkivanov.mvikotlin.core.rx.internal.BaseSubject<Any?>() {
    @Volatile
    var value: Any? = null

    /**
     * Each new subscriber first receives the current value, null if none was set.
     */
    override fun onAfterSubscribe(observer: com.arkivanov.mvikotlin.core.rx.Observer<in Any?>) {
        super.onAfterSubscribe(observer)
        observer.onNext(value)
    }

    override fun onBeforeNext(value: Any?) {
        this.value = value
    }
}
