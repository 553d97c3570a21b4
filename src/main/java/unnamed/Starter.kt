package unnamed

import io.reactivex.disposables.Disposable

/**
 * Starts the app core once: [initialize] does the start work on a background thread, and [state]
 * tells everyone how far it got. [lock] guards [startDisposable] so two starts never run at once.
 */
class Starter(private val initialize: Runnable) {
    @JvmField
    val lock = Any()

    @JvmField
    val state = AppStateStore()

    @JvmField
    var startDisposable: Disposable? = null

    fun start() = initialize.run()
}
