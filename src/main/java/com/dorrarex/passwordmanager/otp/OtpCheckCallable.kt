/*
 * Decides at subscription time whether to watch synchronizations for OTP entries. If setting 79 or
 * 2 is set, it skips the work. Otherwise it follows the sync status through the mapper and sets 79
 * once a non-empty list arrives.
 */
package com.dorrarex.passwordmanager.otp

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import unnamed.AppSettings2

   class OtpCheckCallable(val checker: HasOtpChecker) : Callable<Completable> {
       override fun call(): Completable {
           // setting 79 marks that OTP entries were already found
           if (AppSettings2.getBoolean(79) || AppSettings2.getBoolean(2)) {
               return Completable.complete()
           }
           return Observable.create(SyncStatusEmitter(checker))
               .switchMap(SyncStatusMapper(checker))
               .doOnNext { otpList ->
                   if (otpList.isNotEmpty() && !AppSettings2.getBoolean(79)) {
                       AppSettings2.setBoolean(79, true)
                   }
               }
               .ignoreElements()
       }
   }
