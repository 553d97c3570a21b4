/*
 * Holds the database, the schedulers, two EntityRepository dependencies and shared sync state:
 * disposables, a running flag and an event processor.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.Guid
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicBoolean

class SyncService(
    internal val database: Database,
    private val schedulers: ThreadPools,
    internal val syncManager: EntityRepository,
    internal val licenseManager: EntityRepository
) {

    internal val syncState = CompositeDisposable()
    /**
     * Starts false.
     */
    internal val running = AtomicBoolean(false)

    /**
     * Publishes batches of Guid/Boolean pairs. A PublishProcessor sends subscribers only the items
     * emitted after they subscribe.
     */
    internal val eventProcessor = PublishProcessor.create<List<Pair<Guid, Boolean>>>()

    companion object {
        init {
            // The result is not kept.
            SyncService::class.simpleName
        }
    }
}
