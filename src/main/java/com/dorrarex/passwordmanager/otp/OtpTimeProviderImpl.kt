/*
 * Supplies the time used for OTP codes. It prefers the provider's synced time and otherwise
 * rebuilds it from offsets saved at the last successful sync. On each success from
 * synchronizationSubject, it records under the instance lock how far server time is from
 * elapsedRealtime and from the wall clock. It persists those offsets as settings 80 and 81, and
 * the elapsedRealtime of that moment as 82. currentTime falls back in turn from the provider, to
 * elapsedRealtime plus its offset, to the wall clock plus its offset, and finally to the
 * provider's raw time.
 */
package com.dorrarex.passwordmanager.otp

import android.os.SystemClock
import com.dorrarex.passwordmanager.bl.TimeProvider
import io.reactivex.processors.PublishProcessor
import unnamed.AppSchedulers
import unnamed.Logger
import unnamed.AppSettings2.getLong
import unnamed.AppSettings2.setLong

   class OtpTimeProviderImpl(
       private val timeProvider: TimeProvider
   ) {
       internal val syncProcessor = PublishProcessor.create<Boolean>()
       @Volatile
       private var syncedWithServer: Boolean = true
       @Volatile
       private var elapsedOffset = Long.MIN_VALUE
       @Volatile
       private var wallClockOffset = Long.MIN_VALUE

       init {
           val lastSyncElapsedRealtime = getLong(82)
           // elapsedRealtime below the stored value means the clock was reset since the last sync
           if (SystemClock.elapsedRealtime() < lastSyncElapsedRealtime) {
               // Storing MAX_VALUE makes every later start also see elapsedRealtime below it, so
               // the elapsed offset stays unused until the next successful sync writes 82 again.
               if (lastSyncElapsedRealtime != Long.MAX_VALUE) {
                   setLong(82, Long.MAX_VALUE)
               }
               syncedWithServer = false
           }
           timeProvider.synchronizationSubject
               .observeOn(AppSchedulers.computation)
               .subscribe({ success ->
                   if (success) {
                       synchronized(this) {
                           val elapsed = SystemClock.elapsedRealtime()
                           val wall = System.currentTimeMillis()
                           val current = timeProvider.getCurrentTimeGmt()
                           // Example: server time 1,000,500 at elapsedRealtime 500 gives
                           // elapsedOffset 1,000,000, so a later elapsedRealtime of 2,500 maps to
                           // 1,002,500.
                           elapsedOffset = current - elapsed
                           wallClockOffset = current - wall
                           syncedWithServer = true
                           setLong(80, elapsedOffset)
                           setLong(81, wallClockOffset)
                           setLong(82, elapsed)
                       }
                       syncProcessor.onNext(success)
                   }
               }, Logger::printStackTrace)
       }

       fun isSynchronized() = timeProvider.isSynchronized() || syncedWithServer

       fun currentTime(): Long {
           when {
               // Time is synced
               timeProvider.isSynchronized() -> return timeProvider.getCurrentTimeGmt()
               // Time is synced since last sync and elapsedRealtime variant is available
               syncedWithServer -> {
                   if (elapsedOffset == Long.MIN_VALUE) {
                       synchronized(this) {
                           if (elapsedOffset == Long.MIN_VALUE) {
                               elapsedOffset = getLong(80)
                           }
                       }
                   }
                   if (elapsedOffset != Long.MIN_VALUE) {
                       return SystemClock.elapsedRealtime() + elapsedOffset
                   }
               }
           }

           val offset = getWallClockOffset()
           if (offset != Long.MIN_VALUE) {
               return System.currentTimeMillis() + offset
           }

           return timeProvider.getCurrentTimeGmt()
       }

       fun getWallClockOffset(): Long {
           if (wallClockOffset == Long.MIN_VALUE) {
               synchronized(this) {
                   if (wallClockOffset == Long.MIN_VALUE) {
                       wallClockOffset = getLong(81)
                   }
               }
           }
           return wallClockOffset
       }
   }
