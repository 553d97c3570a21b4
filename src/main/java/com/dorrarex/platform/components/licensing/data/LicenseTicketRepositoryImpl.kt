package com.dorrarex.platform.components.licensing.data

import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketHeaderRawDto
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ActivationCode

internal class LicenseTicketRepositoryImpl(
    private val licenseDataStore: LicenseDataStoreImpl,
    private val json: Json
) {
    suspend fun getTicketMigrationJson(): String? = licenseDataStore.readTicketMigrationJson()

    /**
     * The stored string is wrapped as-is; an absent value gives null rather than an empty code.
     */
    suspend fun getLastActivationCode(): ActivationCode? = licenseDataStore.readLastActivationCode()?.let { ActivationCode(it) }

    suspend fun getTicketHeaderRaw(): TicketHeaderRawDto? {
        // Takes only the first emission of the ticket flow. Null when it completes empty; a
        // malformed header throws from decodeFromString.
        return licenseDataStore.getTicketRaw()
            .firstOrNull()?.let { ticketRaw ->
                json.decodeFromString<TicketHeaderRawDto>(ticketRaw.ticketHeader)
            }
    }
}
