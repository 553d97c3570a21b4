package unnamed

import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.model.Guid
import io.reactivex.internal.observers.EmptyCompletableObserver
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import io.reactivex.processors.BehaviorProcessor

/**
 * Pairs a guid and its SynchManager with the document's data-status stream (DataDaoImpl
 * observeEntityLoad replays it; DocumentDaoAction kind 1 reacts to DataReady). The observer stays null until
 * it is assigned.
 */
internal class SyncRequest(val guid: Guid, val syncManager: SynchManager) {
    val subject = BehaviorProcessor.create<DocumentDataStatus>()

    /** The last status put on [subject] (LoaderLambdas sets it, DocumentDaoAction reads it). */
    val status = java.util.concurrent.atomic.AtomicReference<DocumentDataStatus?>()

    var observer: EmptyCompletableObserver? = null

    private companion object {
        private val TAG = SyncRequest::class.simpleName
    }
}
