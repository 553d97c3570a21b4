/*
 * Logs the user out when the connected account is deleted: startObserving launches a coroutine in
 * the application scope that reaches through the concrete interactor and repository to the
 * account-deleted flow, and for each emission writes a log line, records an analytics event and
 * calls handleLogout.
 */
package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.auth.MykConnectionInteractorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.Logger
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as MykWizardAnalytics
import unnamed.Provider3 as MykConnectionInteractorProvider

class MykAccountDeletedObserverImpl(
    private val applicationScope: CoroutineScope,
    private val mykConnectionInteractorProvider: MykConnectionInteractorProvider,
    private val kpmMykAnalyticsInteractor: MykWizardAnalytics
) {
    /**
     * Each call starts another independent collector that lives as long as applicationScope.
     */
    fun startObserving() {
        applicationScope.launch {
            // The provider must return MykConnectionInteractorImpl backed by
            // MykConnectRepositoryImpl, or the casts below throw ClassCastException inside the
            // coroutine.
            val mykConnectionInteractor = mykConnectionInteractorProvider.get()
            // Each emitted UUID signals that the connected account was deleted
            val checkAccountFlow = ((mykConnectionInteractor as MykConnectionInteractorImpl).mykConnectRepository
                    as MykConnectRepositoryImpl).ucpAccountDeletedFlow
            // collectLatest cancels handling of a previous emission if a new one arrives while it
            // is still suspended.
            checkAccountFlow.collectLatest { _ ->
                Logger.log("onMykAccountDeleted()")
                Analytics.logEvents(FirebaseAppEvents.myk_account_deleted)
                val mykConnectionInteractorInternal = mykConnectionInteractor as MykConnectionInteractorImpl
                mykConnectionInteractorInternal.handleLogout()
            }
        }
    }
}
