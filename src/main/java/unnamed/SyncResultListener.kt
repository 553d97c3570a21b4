/*
 * Waits for a successful final synchronization pass, then unregisters itself from the SynchManager
 * reached through holder and reports SYNCED to handler. Start and image events are ignored.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.mainscreen.domain.FirstSyncUseCase
import com.dorrarex.passwordmanager.ucp.SynchronizationResult

class SyncResultListener(
    val holder: SyncManagerHolder,
    val handler: StatusEmitter<FirstSyncUseCase.Status>?
) : SyncListener {
    override fun onSynchronizationFinished(
        result: SynchronizationResult,
        isLast: Boolean
    ) {
        // Failed or non-final results keep the listener registered for later passes. handler must
        // be non-null when the success arrives, or !! throws.
        if (result == SynchronizationResult.Successful && isLast) {
            (holder.syncManagerLazy.value as SynchManager).removeListener(this)
            handler!!.updateStatus(FirstSyncUseCase.Status.SYNCED)
        }
    }

    override fun onSyncStarted() = Unit

    override fun onImageSynchronized(result: ImageSynchronizationResult) = Unit
}
