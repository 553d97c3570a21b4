/*
 * Reports SynchManager state. Get returns the last result as text, while subscribe emits one
 * initial status and then registers a listener that is removed on cancellation.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.ucp.SynchronizationResult
import io.reactivex.ObservableEmitter

public class SynchStatusSource(private val mSynchManager:SynchManager):ItemClickHandler{
override fun get():String{
return mSynchManager.getLastSynchronizationResult().toString()
}

// emits the current state first, then follows further results until cancelled
public fun subscribe(emitter:ObservableEmitter<SyncStatus>){
// A sync in progress takes priority over the stored last result.
if(mSynchManager.inProgress.get())
emitter.onNext(SyncInProgress)
else{
val res=mSynchManager.getLastSynchronizationResult()
// Only Successful maps to SyncedChanges(false), and every other result becomes ErrorResult4 with
// its value.
if(res==SynchronizationResult.Successful){
emitter.onNext(SyncedChanges(false))
}else
emitter.onNext(ErrorResult4(res.value))
}

val listener=SynchronizationResultHandler(emitter)
mSynchManager.addListener(listener)
emitter.setCancellable { mSynchManager.removeListener(listener) }
}
}
