package unnamed

import io.reactivex.functions.Action

/**
 * End-of-load actions of DataDaoImpl.observeEntityLoad: kind 7 completes the request's status
 * stream once the load has ended; kind 8 runs the DAO's completion function (it drops the request
 * from the DAO's cache).
 */
internal class LoaderCallbacks(private val target: Any, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            7 -> (target as SyncRequest).subject.onComplete()
            else -> (target as () -> Any?).invoke()
        }
    }
}
