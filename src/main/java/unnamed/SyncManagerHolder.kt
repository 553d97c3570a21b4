package unnamed

import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.mainscreen.domain.FirstSyncUseCase

/**
 * The main list's first-sync use case (MainScreenViewModelImpl's firstSyncUseCase, built over the
 * synch manager it holds lazily).
 */
class SyncManagerHolder(@JvmField val syncManagerLazy: LazyValue) : FirstSyncUseCase {

    /**
     * LOADED when there is nothing to wait for: the vault has synced before (setting 2, as the OTP
     * check reads it) or no synchronization is running. Otherwise waits on the manager's
     * in-progress flag, which it notifies when a run ends (after its listeners): SYNCED when
     * SyncResultListener saw the run succeed, FAILED when it did not.
     */
    override fun invoke(): FirstSyncUseCase.Status {
        if (AppSettings2.getBoolean(2)) {
            return FirstSyncUseCase.Status.LOADED
        }
        val manager = syncManagerLazy.value as SynchManager
        var status = FirstSyncUseCase.Status.LOADED
        val listener = SyncResultListener(this, object : StatusEmitter<FirstSyncUseCase.Status> {
            override fun updateStatus(status2: FirstSyncUseCase.Status) {
                status = status2
            }
        })
        manager.addListener(listener)
        var waited = false
        try {
            val inProgress = manager.inProgress as Object
            synchronized(inProgress) {
                while (manager.inProgress.get()) {
                    waited = true
                    inProgress.wait()
                }
            }
        } finally {
            manager.removeListener(listener)
        }
        return if (waited && status != FirstSyncUseCase.Status.SYNCED) FirstSyncUseCase.Status.FAILED else status
    }
}
