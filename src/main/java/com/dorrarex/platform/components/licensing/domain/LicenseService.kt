/*
 * Starts licensing work as an OnceTask and exposes the license repository as the licensing
 * provider. Execute launches a coroutine on the IO dispatcher and returns at once. That coroutine
 * first installs any saved migration ticket, then publishes the active license's check info and
 * registers a LicenseResultHandler for licensing calls.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatchersProvider
import unnamed.LicenseRepository
import unnamed.LicenseResultHandler
import unnamed.Logger
import unnamed.OnceTask
import unnamed.TicketRepository

internal class LicenseService(
    private val repository: LicenseRepository,
    private val ticketRepository: TicketRepository,
    dispatchersProvider: DispatchersProvider,
) : OnceTask(), LicensingComponent {
    companion object {
        private val TAG = LicenseService::class.java.simpleName
    }

    private val scope = CoroutineScope(dispatchersProvider.io)

    override val licensingProvider: LicenseRepository get() = repository

    override fun execute() {
        Logger.info("start")
        scope.launch {
            // Migration runs first so the check info read below already sees a ticket installed by
            // migration.
            migrateIfNeed()
            // If licensing() or the active license is null, the flow is set to null.
            repository.checkInfoFlow.value = repository.licensing()?.getActiveLicense()?.checkInfo
            repository.licensing()?.addLicensingCallListener(LicenseResultHandler(this@LicenseService))
        }

    }

    private suspend fun migrateIfNeed() {
        val ticket = ticketRepository.getTicketMigrationJson()
        val activation = ticketRepository.getLastActivationCode()?.value
        Logger.debug("migrate If need ticket -> $ticket")
        // Both the stored ticket JSON and the last activation code are required; otherwise nothing
        // is installed or cleared.
        if (ticket == null || activation == null) return
        // A null licensing() gives GeneralError. The result is only logged, and the ticket is
        // cleared whatever the outcome.
        val result = repository.licensing()?.installActiveTicket(
            activation,
            ticket.toByteArray()
        ) ?: ResultNative.GeneralError
        Logger.debug("migrate If need result -> $result")
        ticketRepository.clearTicket()
    }
}
