/*
 * Stores and reads license ticket data through the DataStore held by the injected
 * LicenseDataStore. Each save method runs one DataStore edit and hands the key writes to the
 * store's helpers. Read-side flows chain small FlowCollector adapters: the first reads a
 * preferences value, the next decodes it, and the last maps the result to a domain model.
 * getTicketMigrationJson decodes the stored ticket, decompresses its header and body, and
 * re-encodes them as uncompressed migration JSON.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.edit
import com.dorrarex.platform.components.licensing.domain.SubscriptionStatusMapper
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus
import com.dorrarex.platform.components.licensing.data.model.dto.ActivationSlotsDto
import com.dorrarex.platform.components.licensing.data.model.dto.CompressionTypeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketBodyMigrationRawDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketBodyRawDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketHeaderMigrationRawDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketHeaderRawDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketMigrationDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketRawDto
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.ActivationCode
import unnamed.LicenseDataStore
import unnamed.TicketRepository

/**
 * Реализация TicketRepository
 * Обеспечивает сохранение, обновление и загрузку тикета лицензии
 */
@OptIn(ExperimentalEncodingApi::class)
internal class LicenseTicketRepositoryImpl(
    internal val licenseDataStore: LicenseDataStore
) : TicketRepository {

    /**
     * encodeDefaults writes fields left at their default values into the migration JSON, and
     * ignoreUnknownKeys lets header and body JSON with extra fields still decode. The outer ticket
     * is decoded with store.json, so these settings don't apply to it.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    /**
     * Base64-decodes the receiver and then inflates the bytes according to compressionType; NONE
     * returns the decoded bytes unchanged. Invalid Base64, or bytes that don't match the declared
     * format, throw out of getTicketMigrationJson.
     */
    private fun String.decompress(
        compressionType: CompressionTypeDto,
    ): ByteArray {
        val compressedBytes = Base64.decode(this)

        return when (compressionType) {
            CompressionTypeDto.GZIP -> {
                GZIPInputStream(ByteArrayInputStream(compressedBytes)).use { gzipStream ->
                    gzipStream.readBytes()
                }
            }

            // InflaterInputStream with its default Inflater expects zlib-wrapped deflate data,
            // while the GZIP branch expects a gzip header; raw deflate without the zlib wrapper
            // fails here.
            CompressionTypeDto.DEFLATE -> {
                InflaterInputStream(ByteArrayInputStream(compressedBytes)).use { inflaterStream ->
                    inflaterStream.readBytes()
                }
            }

            CompressionTypeDto.NONE -> compressedBytes
        }
    }

    override suspend fun saveTicketStatus(status: LicenseTicketStatus) {
        // Every method that needs the raw dataStore or a preferences helper casts licenseDataStore
        // this way, so an injected implementation other than LicenseDataStoreImpl throws
        // ClassCastException.
        val store = licenseDataStore as LicenseDataStoreImpl
        // edit applies the whole block as one transaction, and the helper's changes persist only
        // when the block completes.
        store.dataStore.edit { preferences ->
            store.saveTicketStatus(preferences, status)
        }
    }

    override suspend fun addActivatedLicenceType(type: LicenseType) {
        val store = licenseDataStore as LicenseDataStoreImpl
        store.dataStore.edit { preferences ->
            store.addActivatedLicenceType(preferences, type)
        }
    }

    override suspend fun clearTicket() {
        val store = licenseDataStore as LicenseDataStoreImpl
        // Status, slots, activation data and license types stay.
        store.dataStore.edit { preferences ->
            store.clearTicket(preferences)
        }
    }

    /**
     * Получает тикет в формате миграции
     * Преобразует сжатые данные заголовка и тела в несжатые строки Base64
     */
    override suspend fun getTicketMigrationJson(): String? {
        val store = licenseDataStore as LicenseDataStoreImpl
        // Reads the first preferences snapshot. When TICKET_KEY is absent, the value is null and
        // the method returns null without touching the header or body.
        val ticket = store.dataStore.data
            .map { preferences ->
                val ticketJson = preferences[LicenseDataStoreImpl.TICKET_KEY]
                if (ticketJson != null) {
                    store.json.decodeFromString<TicketRawDto>(ticketJson)
                } else {
                    null
                }
            }
            .distinctUntilChanged()
            .firstOrNull() ?: return null

        // Header and body are JSON strings nested inside the ticket, so each needs its own decode,
        // and their data fields hold Base64 text.
        val headerRaw: TicketHeaderRawDto = json.decodeFromString(ticket.ticketHeader)
        val bodyRaw: TicketBodyRawDto = json.decodeFromString(ticket.ticketBody)

        // Декомпрессуем данные заголовка
        val decompressedHeader = headerRaw.data.decompress(
            compressionType = headerRaw.compressionType,
        )

        // Декомпрессуем данные тела
        val decompressedBody = bodyRaw.data.decompress(
            compressionType = bodyRaw.compressionType,
        )

        // Конвертируем несжатые байты в строки Base64
        val headerMigration = TicketHeaderMigrationRawDto(
            0,
            Base64.encode(decompressedHeader),
            headerRaw.signingMode.ordinal
        )

        // Like the header, this DTO holds 0, the Base64 of the decompressed bytes and the signing
        // mode's ordinal. With NONE compression, the same bytes are simply re-encoded.
        val bodyMigration = TicketBodyMigrationRawDto(
            0,
            Base64.encode(decompressedBody),
            bodyRaw.signingMode.ordinal
        )

        val migrationDto = TicketMigrationDto(
            headerMigration,
            bodyMigration
        )

        return json.encodeToString(migrationDto)
    }

    /**
     * Сохраняет слоты активации в Preferences
     */
    override suspend fun saveActivationSlots(slots: ActivationSlotsDto) {
        val store = licenseDataStore as LicenseDataStoreImpl
        store.dataStore.edit { preferences ->
            store.saveActivationSlots(preferences, slots)
        }
    }

    /**
     * The code and the install time are written in one edit, so a reader never sees the new code
     * paired with the previous install time.
     */
    override suspend fun saveLastActivationCode(activationCode: String) {
        val store = licenseDataStore as LicenseDataStoreImpl
        store.dataStore.edit { preferences ->
            store.saveLastActivationCode(preferences, activationCode)
            // Saved only after a successful activation, which installed the ticket.
            store.updateTicketInstallTime(preferences, Clock.System.now())
        }
    }

    /**
     * The result code is stored as its number, which LastActivationResultMapper reads back.
     */
    override suspend fun saveLastActivationResult(activationResultCode: LicenseResultCode) {
        val store = licenseDataStore as LicenseDataStoreImpl
        store.dataStore.edit { preferences ->
            store.saveLastActivationResult(preferences, activationResultCode)
        }
    }

    override suspend fun saveLicenseState(licenseState: LicenseState) {
        val store = licenseDataStore as LicenseDataStoreImpl
        store.dataStore.edit { preferences ->
            store.saveLicenseState(preferences, licenseState)
        }
    }

    /**
     * Сохраняет SubscriptionStatusParams в Preferences
     */
    override suspend fun saveSubscriptionStatus(subscriptionStatus: SubscriptionStatusParamsDto?) {
        val store = licenseDataStore as LicenseDataStoreImpl
        store.dataStore.edit { preferences ->
            store.saveSubscriptionStatus(preferences, subscriptionStatus)
        }
    }

    /**
     * This is the only member here that uses the LicenseDataStore interface without casting.
     */
    override suspend fun getLastActivationCode(): ActivationCode? =
        licenseDataStore.getLastActivationCode()

    /**
     * Takes the first value of ticketFlow and decodes its header JSON with this class's json. It
     * returns null when the flow yields no value or a null ticket, and it throws on malformed
     * header JSON.
     */
    suspend fun getTicketHeaderRaw(): TicketHeaderRawDto? {
        return (licenseDataStore as LicenseDataStoreImpl).ticketFlow
            .firstOrNull()?.let { ticketRaw ->
                json.decodeFromString<TicketHeaderRawDto>(ticketRaw.ticketHeader)
            }
    }

    override val ticketStatus: Flow<LicenseTicketStatus>
        get() = (licenseDataStore as LicenseDataStoreImpl).ticketStatusFlow

    /**
     * Each collection pipes every dataStore.data snapshot through RawPreferenceCollector and
     * LicenseStateCollector. It therefore emits Unknown when no state is stored, and it emits
     * again on every preferences change even when the state string is unchanged.
     */
    override val licenseState: Flow<LicenseState>
        get() = flow {
            (licenseDataStore as LicenseDataStoreImpl).dataStore.data
                .collect(RawPreferenceCollector(LicenseStateCollector(this)))
        }

    /**
     * Each snapshot passes through SubscriptionStatusParamsCollector, which decodes the stored
     * JSON, and then SubscriptionStatusCollector, which takes its subscriptionStatus. Last comes
     * SubscriptionStatusMapper, which receives this flow's collector and emits the final value.
     */
    override val subscriptionStatus: Flow<SubscriptionStatus?>
        get() = flow {
            val store = licenseDataStore as LicenseDataStoreImpl
            store.dataStore.data.collect(
                SubscriptionStatusParamsCollector(SubscriptionStatusCollector(SubscriptionStatusMapper(this)), store)
            )
        }

    override suspend fun getSubscriptionStatusParams(): SubscriptionStatusParamsDto? {
        val store = licenseDataStore as LicenseDataStoreImpl
        // first() stops collecting after the first snapshot, so this returns the params as
        // currently stored, or null when the key is absent.
        return flow { store.dataStore.data.collect(SubscriptionStatusParamsDecoder(this, store)) }.first()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getLicensesHistory(): Set<LicenseType> {
        val store = licenseDataStore as LicenseDataStoreImpl
        // Returns the first value that ActivatedLicenceTypesMapper emits from the current
        // snapshot. The cast to Set<LicenseType> is unchecked, so it relies on the mapper emitting
        // a set of LicenseType.
        return flow<Any?> { store.dataStore.data.collect(ActivatedLicenceTypesMapper(this)) }.first() as Set<LicenseType>
    }

    private companion object {
        private val TAG = LicenseTicketRepositoryImpl::class.simpleName
    }

}
