package com.dorrarex.passwordmanager.otp

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import unnamed.emitNext

   class SyncStatusEmitter(
       private val checker: HasOtpChecker
   ) : ObservableOnSubscribe<SyncStatus> {
       override fun subscribe(emitter: ObservableEmitter<SyncStatus>) {
           val manager = checker.syncManagerLazy.get()
           // If sync is already enabled, STARTED is emitted immediately so observation begins
           // before any callback arrives.
           if (manager.syncEnabled.get()) {
               emitter.emitNext(SyncStatus.STARTED)
           }
           val listener = SyncResultListener(emitter, manager)
           manager.addListener(listener)
           // Disposal unregisters the listener even when no successful sync ever arrives.
           emitter.setCancellable {
               manager.removeListener(listener)
           }
       }
   }
