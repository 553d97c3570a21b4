/*
 * Reacts to each ticket emission: a non-null ticket adds its license type to the repository's
 * history and reports the type's ordinal through every listener's statistics wrapper, while a null
 * ticket cancels all WorkManager work tagged LICENSE_WORKER and logs that.
 */
package com.dorrarex.platform.components.licensing.domain

import androidx.work.WorkManager
import com.dorrarex.platform.components.licensing.data.LicenseTicketRepositoryImpl
import com.dorrarex.platform.wrappers.ksn.statistics.DefaultKsnStatisticsWrapper
import kotlinx.coroutines.flow.FlowCollector
import unnamed.KsnStatisticsAdapter
import unnamed.Logger2
import unnamed.Ticket

internal class TicketCollector(
    private val interactor: LicenseActivationInteractorImpl
) : FlowCollector<Ticket?> {

    override suspend fun emit(value: Ticket?) {
        val ticket = value
        if (ticket != null) {
            (interactor.ticketRepository as LicenseTicketRepositoryImpl).addLicenseTypeToHistory(ticket.licenseType)
            // Each listener must be a KsnStatisticsAdapter whose wrapper is a
            // DefaultKsnStatisticsWrapper, or the casts throw ClassCastException.
            for (listener in interactor.licenseTypeChangedListeners) {
                val adapter = listener as KsnStatisticsAdapter
                (adapter.statisticsWrapper as DefaultKsnStatisticsWrapper).reportLicenseType(ticket.licenseType.ordinal)
            }
            // A non-null ticket always ends here with a NullPointerException.
            throw NullPointerException()
        }
        WorkManager.getInstance(interactor.context).cancelAllWorkByTag("LICENSE_WORKER")
        Logger2.d("License Refresh Worker stopped")
    }
}
