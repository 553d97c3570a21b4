package unnamed

import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.model.Guid
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.processors.u96e3u7d93u672cu7fa9

/**
 * Pairs a guid and its SynchManager with a SyncRequestState stream. The observer stays null until
 * it is assigned.
 */
internal class SyncRequest(val guid: Guid, val syncManager: SynchManager) {
    val subject = u96e3u7d93u672cu7fa9<SyncRequestState>()

    var observer: EmptyCompletableObserver? = null

    private companion object {
        private val TAG = SyncRequest::class.simpleName
    }
}
