/*
 * Forwards a value downstream only when its simulation result holds a success or
 * old-activation-code result code and a ticket usable at the time control's current time. emit
 * unpacks the pair, and checkWithSimulation tests the ticket at that time. The original value is
 * what gets forwarded.
 */
package com.dorrarex.platform.components.myk.core.domain.license

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import unnamed.KsnTimeControl
import unnamed.LicenseSimulationResult
import unnamed.Logger
import unnamed.Ticket
import unnamed.isUsable

internal class SimulationFilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val interactor: MykLicenseInteractorImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the pair's second element is read; the first still travels downstream inside value.
        val (_, simulation) = value as Pair<*, Result<LicenseSimulationResult>?>
        // Without a licence source nothing can be simulated, so the licence is not passed on.
        val requestLicenseResult = simulation ?: return
        val ksnTimeControlWrapper = interactor.ksnTimeControl

        // Example: Success with a ticket usable now gives true, while Success with no time control
        // gives false.
        requestLicenseResult.map { (resultCode, ticket) ->
            val simulationResult = checkWithSimulation(ksnTimeControlWrapper, ticket)

            Logger.log(
                "filterBySimulation(resultCode = [$resultCode], simulationResult = [$simulationResult])"
            )
            (resultCode == LicenseResultCode.Success || resultCode == LicenseResultCode.OldActivationCodeFormat) &&
                checkWithSimulation(ksnTimeControlWrapper, ticket)
        }.run {
            // An IOException failure keeps the license, any other failure drops it
            when (val exception = exceptionOrNull()) {
                null -> getOrThrow()
                else -> exception is IOException
            }
        }.let { shouldContinue ->
            if (shouldContinue) {
                downstream.emit(value)
            }
        }
    }

    private fun checkWithSimulation(ksnTimeControl: KsnTimeControl?, ticket: Ticket?): Boolean {
        // With no time control or wrapper there is no clock to test against, so the result is
        // false; a null ticket also gives false.
        val ksnTimeControlWrapper = ksnTimeControl?.ksnTimeControlWrapper ?: return false
        return ticket?.isUsable(Instant.fromEpochMilliseconds(ksnTimeControlWrapper.getCurrentTime())) ?: false
    }
}
