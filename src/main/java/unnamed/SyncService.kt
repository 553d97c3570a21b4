package unnamed

import com.dorrarex.passwordmanager.bl.database.Database
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicBoolean

class SyncService(
    internal val database: Database,
    private val schedulers: ThreadPools,
    internal val syncManager: EntityRepository,
    internal val licenseManager: EntityRepository
) {

    internal val syncState = SyncState()
    /**
     * Starts false. AtomicBoolean lets threads change the flag without a race.
     */
    internal val running = AtomicBoolean(false)

    private val eventProcessor = PublishProcessor.create<Event>()

    /** The state of a synchronisation run (built with the service; nothing reads it yet). */
    class SyncState

    /** An event on the service's event stream (eventProcessor). */
    class Event

    companion object {
        // Runs once, when the class is first loaded.
        init {
            // The result is not kept.
            SyncService::class.simpleName
        }
    }
}
