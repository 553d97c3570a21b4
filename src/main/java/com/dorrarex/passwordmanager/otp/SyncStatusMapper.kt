/*
 * Maps each sync status to an observation of OTP code entities. While a sync runs, every update
 * becomes an empty list, so no entries are reported. After the sync, only the first snapshot
 * passes, which ends the stream.
 */
package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.Observable

   class SyncStatusMapper(private val checker: HasOtpChecker) : (SyncStatus) -> Observable<List<Entity>> {
       override fun invoke(status: SyncStatus): Observable<List<Entity>> =
           checker.dataDao.observeByType(EntityType.OneTimePasswordCodes).let { observable ->
               when (status) {
                   SyncStatus.STARTED -> observable.map { emptyList<Entity>() }
                   // infinite flow is needed only during synchronization
                   SyncStatus.SYNCED -> observable.take(1)
               }
           }
   }
