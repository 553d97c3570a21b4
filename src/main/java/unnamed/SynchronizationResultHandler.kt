package unnamed

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult
import com.dorrarex.passwordmanager.ucp.SynchronizationResult

private class SynchronizationResultHandler(private val channel: EventEmitter<SyncEvent>) : SyncListener {
    override fun onSynchronizationResult(result: SynchronizationResult, changeExists: Boolean) {
        // Every result other than Successful is emitted as an error carrying result.value.
        if (result == SynchronizationResult.Successful) {
            channel.emit(SyncedChanges(changeExists))
        } else {
            channel.emit(ErrorResult(result.value))
        }
    }

    override fun onSynchronizationTriggered() {
        channel.emit(SyncTriggered)
    }

    /**
     * Image synchronization results emit no event.
     */
    override fun onImageSynchronizationResult(result: ImageSynchronizationResult) {}
}
