/*
 * Runs the OTP presence check on the io scheduler, building the work only when subscribed; any
 * error is logged and then turned into completion.
 */
package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.SynchManager
import dagger.Lazy
import io.reactivex.Completable
import unnamed.DataDao
import unnamed.Logger
import unnamed.ThreadPools

   class HasOtpChecker(
       val dataDao: DataDao,
       val syncManagerLazy: Lazy<SynchManager>,
       val schedulers: ThreadPools
   ) {

       fun execute(): Completable = Completable.defer(OtpCheckCallable(this))
           .subscribeOn(schedulers.io())
           .doOnError(Logger::printStackTrace)
           .onErrorComplete()
   }
