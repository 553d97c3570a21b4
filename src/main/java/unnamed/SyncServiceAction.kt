package unnamed

import io.reactivex.functions.Action

/**
 * ActiveChangesSubscriber's cancel step (kind 9): when the active-changes chain is cancelled, the
 * service's running flag is cleared, so the next change starts the chain again.
 */
class SyncServiceAction(private val service: SyncService, val kind: Int) : Action {

    override fun run() {
        service.running.set(false)
    }
}
