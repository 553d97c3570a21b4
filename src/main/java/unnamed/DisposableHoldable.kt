package unnamed

import android.content.Context
import io.reactivex.disposables.Disposable

/** Holds the work in flight of a component (a service), disposed when the component goes. */
interface DisposableHoldable {
    var disposable: Disposable?

    /** The context the component works in, read on each call. */
    val contextProvider: () -> Context

    fun dispose() {
        disposable?.dispose()
        disposable = null
    }
}
