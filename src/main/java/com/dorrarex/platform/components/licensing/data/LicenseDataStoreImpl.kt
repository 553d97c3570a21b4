/*
 * Reads licensing state kept in a Preferences DataStore file and exposes it as flows and a suspend
 * read. One DataStore instance is built from the supplied file and io dispatcher, and every reader
 * below goes through its data flow. Values stored as JSON strings are decoded with the shared Json
 * instance, and the companion keys name each stored entry.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketRawDto
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ActivationCode
import unnamed.DispatchersProvider
import unnamed.LicenseDataStore

internal class LicenseDataStoreImpl(
    dataStoreDelegate: () -> File,
    dispatchersProvider: DispatchersProvider
) : LicenseDataStore {
    /**
     * Writes run on the io dispatcher. The configuration's dataStoreDelegate gives the file.
     * DataStore allows only one active instance per file in a process.
     */
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(dispatchersProvider.io),
            produceFile = dataStoreDelegate,
        )

    /**
     * ignoreUnknownKeys lets stored JSON that has extra fields still decode, and isLenient accepts
     * relaxed JSON syntax such as unquoted strings.
     */
    val json = Json {
        encodeDefaults = true // Важно для полей с дефолтными значениями
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * The key strings are the entry names inside the preferences file, so renaming one leaves
     * values written under the old name unreachable.
     */
    companion object {
        /**
         * Простые String ключи для базовых данных
         */
        val TICKET_KEY = stringPreferencesKey("TICKET")
        val TICKET_STATUS_KEY = stringPreferencesKey("TICKET_STATUS")

        /**
         * Простой Long ключ для времени установки тикета
         */
        val TICKET_INSTALL_TIME_KEY = longPreferencesKey("TICKET_INSTALL_TIME")
        val LICENSE_STATE_KEY = stringPreferencesKey("LICENSE_STATE")

        /**
         * Уведомления тикета - храним как набор строк
         */
        val TICKET_NOTIFICATIONS_KEY = stringSetPreferencesKey("TICKET_NOTIFICATIONS")

        /**
         * Сериализуем ActivationSlots в JSON-строку
         */
        val ACTIVATION_SLOTS_KEY = stringPreferencesKey("ACTIVATION_SLOTS")

        /**
         * Сериализуем SubscriptionStatusParams в JSON-строку
         */
        val SUBSCRIPTION_STATUS_PARAMS_KEY = stringPreferencesKey("SUBSCRIPTION_STATUS_PARAMS")
        val LAST_ACTIVATION_CODE_KEY = stringPreferencesKey("LAST_ACTIVATION_CODE")
        val LAST_ACTIVATION_RESULT_KEY = stringPreferencesKey("LAST_ACTIVATION_RESULT")

        /**
         * Активированные типы лицензий - храним как набор строк
         */
        val ACTIVATED_LICENCE_TYPES_KEY = stringSetPreferencesKey("ACTIVATED_LICENCE_TYPES")
    }

    /**
     * Flow текущего сжатого тикета
     */
    val ticketFlow: Flow<TicketRawDto?> = dataStore.data
        .map { preferences ->
            val ticketJson = preferences[TICKET_KEY]
            // A missing TICKET entry yields null rather than an error.
            if (ticketJson != null) {
                // A stored string that does not parse makes decodeFromString throw, and that
                // exception ends collection of this flow.
                json.decodeFromString<TicketRawDto>(ticketJson)
            } else {
                null
            }
        }
        .distinctUntilChanged()

    /**
     * Flow статуса тикета
     */
    val ticketStatusFlow: Flow<LicenseTicketStatus> = dataStore.data
        .map { preferences -> preferences[TICKET_STATUS_KEY] }
        .map { value ->
            value?.let { name ->
                // Принимаются оба варианта написания статуса
                when (name) {
                    "REFRESH_REQUIRED", "RefreshRequired" -> LicenseTicketStatus.RefreshRequired
                    "REFRESH_RECOMMENDED", "RefreshRecommended" -> LicenseTicketStatus.RefreshRecommended
                    "ACTUAL", "Actual" -> LicenseTicketStatus.Actual
                    "UNKNOWN", "Unknown" -> LicenseTicketStatus.Unknown
                    else -> LicenseTicketStatus.Unknown
                }
            } ?: LicenseTicketStatus.Unknown
        }

    /**
     * The flow builder hands its own collector to LastActivationCodeMapper and collects
     * dataStore.data through it. firstOrNull returns the first value emitted and then cancels
     * collection, so this is a one-time snapshot. If nothing is emitted before completion, the
     * result is null. The cast throws ClassCastException for a non-null value that is not an
     * ActivationCode.
     */
    override suspend fun getLastActivationCode(): ActivationCode? =
        flow<Any?> { dataStore.data.collect(LastActivationCodeMapper(this)) }.firstOrNull() as ActivationCode?

}
