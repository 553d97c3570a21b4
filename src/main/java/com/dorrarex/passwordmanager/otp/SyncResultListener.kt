/*
 * Acts as the SyncListener feeding SyncStatusEmitter's stream. Failed or unfinished results emit
 * nothing, so the stream waits for a later successful one, and image results are ignored. On
 * success it unregisters from the manager before emitting SYNCED and completing.
 */
package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.ucp.SynchronizationResult
import io.reactivex.ObservableEmitter
import unnamed.SyncListener

   /**
    * Forwards synchronization events to the emitter and completes it after a successful final synchronization.
    */
   class SyncResultListener(
       private val emitter: ObservableEmitter<SyncStatus>,
       private val manager: SynchManager
   ) : SyncListener {
       override fun onSynchronizationFinished(result: SynchronizationResult, finished: Boolean) {
           if (result == SynchronizationResult.Successful && finished) {
               manager.removeListener(this)
               emitter.onNext(SyncStatus.SYNCED)
               emitter.onComplete()
           }
       }

       override fun onSyncStarted() {
           // Each start emits again, letting switchMap in OtpCheckCallable drop the previous
           // database observation.
           emitter.onNext(SyncStatus.STARTED)
       }

       override fun onImageSynchronized(result: ImageSynchronizationResult) {}
   }
