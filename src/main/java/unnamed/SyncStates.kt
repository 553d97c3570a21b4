package unnamed

import com.dorrarex.passwordmanager.bl.SynchManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

/** The sync status stream the screens' sync buttons follow (SynchStatusSource over the manager). */
object SyncStates {
    /** The current status first, then every later sync result; only the latest waits for a slow consumer. */
    @JvmStatic
    fun observe(synchManager: SynchManager): Flowable<SyncStatus> =
        Observable.create<SyncStatus> { emitter -> SynchStatusSource(synchManager).subscribe(emitter) }
            .toFlowable(BackpressureStrategy.LATEST)
}

/** The manager's sync status stream, as [SyncStates.observe] gives it. */
fun SynchManager.asSingle(): Flowable<SyncStatus> = SyncStates.observe(this)
