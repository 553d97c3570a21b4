/*
 * Turns sync callbacks into emissions on an RxJava emitter: a start emits SyncInProgress, and a
 * finish emits SyncedChanges with the change flag on success or ErrorResult4 with the result's
 * value otherwise.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult
import com.dorrarex.passwordmanager.ucp.SynchronizationResult
import io.reactivex.ObservableEmitter

internal class SynchronizationResultHandler(private val channel: ObservableEmitter<SyncStatus>) : SyncListener {
    override fun onSynchronizationFinished(result: SynchronizationResult, changeExists: Boolean) {
        if (result == SynchronizationResult.Successful) {
            channel.onNext(SyncedChanges(changeExists))
        } else {
            channel.onNext(ErrorResult4(result.value))
        }
    }

    override fun onSyncStarted() {
        channel.onNext(SyncInProgress)
    }

    /**
     * Image sync results emit nothing.
     */
    override fun onImageSynchronized(result: ImageSynchronizationResult) {}
}
