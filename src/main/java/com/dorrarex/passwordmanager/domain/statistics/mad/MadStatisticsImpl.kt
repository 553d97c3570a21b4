/*
 * Forwards usage counters to native code: each record method turns its enum argument into its
 * numeric id and passes it with the ServiceLocator's native pointer. updateStatistics and its
 * static twin run a block on the MAD statistics scheduler, print any error and then swallow it.
 * sendMadStatistics stores a sent flag before the native send. Once that flag exists, each new
 * instance schedules another send from its init block.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

import android.content.Context
import android.content.SharedPreferences
import com.dorrarex.passwordmanager.bl.ServiceLocator
import io.reactivex.Completable
import unnamed.printStackTrace
import unnamed.ExecutorSchedulers

internal class MadStatisticsImpl
    constructor(
        private val appContext: Context,
        private val serviceLocator: ServiceLocator,
    ) {
        private val preferences: SharedPreferences = appContext.getSharedPreferences(MAD_STAT_PREFS_FILE, Context.MODE_PRIVATE)

        // The init block runs after the preferences initializer because it comes later in the
        // class. Moving it above that property would read preferences before it is set.
        init {
            val isMadStatAlreadySent = preferences.getBoolean(MAD_STAT_ALREADY_SENT_KEY, false)
            if (isMadStatAlreadySent) {
                updateStatistics { sendMadStatistics() }
            }
        }

        // doOnError must come before onErrorComplete, because after onErrorComplete the error has
        // already become a completion and nothing would be printed. The returned Disposable is
        // dropped, so the work cannot be cancelled.
        fun updateStatistics(function: () -> Unit) {
            Completable
                .fromAction(function)
                .doOnError(::printStackTrace)
                .subscribeOn(ExecutorSchedulers.MadStatisticsQueueScheduler)
                .onErrorComplete()
                .subscribe()
        }

        // Runs on the caller's thread. Callers that want the queue wrap it in updateStatistics, as
        // init does.
        fun sendMadStatistics() {
            val editor = preferences.edit()
            editor.putBoolean(MAD_STAT_ALREADY_SENT_KEY, true)
            editor.apply()

            nativeSendMadStatistics(serviceLocator.nativePointer)
        }

        // This method and the other record methods below call native code directly on the caller's
        // thread, sending the enums' constructor values.
        fun setFirstAddedEntitySource(source: FirstAddedEntitySource) {
            nativeSetFirstAddedEntitySource(serviceLocator.nativePointer, source.sourceId)
        }

        fun addImportStatistics(quantity: Int) {
            nativeAddImportStatistics(serviceLocator.nativePointer, quantity)
        }

        fun changeLicenseFirstPurchaseState(state: LicenseFirstPurchaseState) {
            nativeChangeLicenseFirstPurchaseState(serviceLocator.nativePointer, state.stateId)
        }

        fun addUnlockingStatistics(source: UiUnlockingSources) {
            nativeAddUnlockingStatistics(serviceLocator.nativePointer, source.sourceId)
        }

        fun addEntityStatistics(
            actionType: UiEntityActionTypes,
            entityType: EntityType,
        ) {
            nativeAddEntityStatistics(serviceLocator.nativePointer, actionType.actionId, entityType.typeId)
        }

        private external fun nativeSendMadStatistics(serviceLocator: Long)

        private external fun nativeSetFirstAddedEntitySource(
            serviceLocator: Long,
            entitySource: Int,
        )

        private external fun nativeAddImportStatistics(
            serviceLocator: Long,
            importedCount: Int,
        )

        private external fun nativeChangeLicenseFirstPurchaseState(
            serviceLocator: Long,
            state: Int,
        )

        private external fun nativeAddUnlockingStatistics(
            serviceLocator: Long,
            unlockingSource: Int,
        )

        private external fun nativeAddEntityStatistics(
            serviceLocator: Long,
            actionType: Int,
            entityType: Int,
        )

        companion object {
            /** Runs [task] on the MAD statistics queue, as [updateStatistics] does (the screens' form). */
            @JvmStatic
            fun updateStatistics(task: Runnable) {
                Completable
                    .fromRunnable(task)
                    .doOnError(::printStackTrace)
                    .subscribeOn(ExecutorSchedulers.MadStatisticsQueueScheduler)
                    .onErrorComplete()
                    .subscribe()
            }

            // Renaming the file or the key loses the stored flag, so init stops resending until
            // sendMadStatistics runs again.
            private const val MAD_STAT_PREFS_FILE = "mad_prefs"
            private const val MAD_STAT_ALREADY_SENT_KEY = "MAD_ALREADY_SENT_KEY"
        }
    }
