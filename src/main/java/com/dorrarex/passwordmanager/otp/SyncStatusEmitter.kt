package com.dorrarex.passwordmanager.otp

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

   class SyncStatusEmitter(
       private val checker: HasOtpChecker
   ) : ObservableOnSubscribe<SyncStatus> {
       override fun subscribe(emitter: ObservableEmitter<SyncStatus>) {
           val manager = checker.syncManagerLazy.get()
           // If a sync is already in progress, STARTED is emitted immediately so observation begins
           // before any callback arrives.
           if (manager.inProgress.get()) {
               emitter.onNext(SyncStatus.STARTED)
           }
           val listener = SyncResultListener(emitter, manager)
           manager.addListener(listener)
           // Disposal unregisters the listener even when no successful sync ever arrives.
           emitter.setCancellable {
               manager.removeListener(listener)
           }
       }
   }
