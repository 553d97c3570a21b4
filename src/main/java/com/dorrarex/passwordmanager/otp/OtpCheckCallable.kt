package com.dorrarex.passwordmanager.otp

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import unnamed.getBoolean
import unnamed.setBoolean

   class OtpCheckCallable(val checker: HasOtpChecker) : Callable<Completable> {
       override fun call(): Completable {
           // setting 79 marks that OTP entries were already found
           if (getBoolean(79) || getBoolean(2)) {
               return Completable.complete()
           }
           return Observable.create(SyncStatusEmitter(checker))
               .switchMap(SyncStatusMapper(checker))
               .doOnNext { otpList ->
                   if (otpList.isNotEmpty() && !getBoolean(79)) {
                       setBoolean(79, true)
                   }
               }
               .ignoreElements()
       }
   }
