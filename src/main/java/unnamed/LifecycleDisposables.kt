package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscriptions grouped by the lifecycle point (UiLifecycle.Activity or .Fragment) that disposes
 * them.
 */
class LifecycleDisposables {
    private val groups = HashMap<Enum<*>, CompositeDisposable>()

    @Synchronized
    fun add(cycle: Enum<*>, disposable: Disposable) {
        groups.getOrPut(cycle) { CompositeDisposable() }.add(disposable)
    }

    @Synchronized
    fun dispose(cycle: Enum<*>) {
        groups.remove(cycle)?.dispose()
    }
}
