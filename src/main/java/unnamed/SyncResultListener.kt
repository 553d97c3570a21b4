package unnamed

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult
import com.dorrarex.passwordmanager.mainscreen.domain.FirstSyncUseCase
import com.dorrarex.passwordmanager.ucp.SynchronizationResult

class SyncResultListener(
    val holder: SyncManagerHolder,
    val handler: StatusEmitter<FirstSyncUseCase.Status>?
) : SyncListener {
    override fun onSynchronizationResult(
        result: SynchronizationResult,
        isLast: Boolean
    ) {
        // Only the last result of a successful run completes first sync. The listener removes
        // itself first, so later results are ignored.
        if (result == SynchronizationResult.Successful && isLast) {
            holder.syncManagerLazy.get().removeListener(this)
            // handler must be non-null by then, otherwise the !! throws NullPointerException.
            handler!!.updateStatus(FirstSyncUseCase.Status.SYNCED)
        }
    }

    override fun onSyncIdle() = Unit

    override fun onImageSynchronized(result: ImageSynchronizationResult) = Unit
}
