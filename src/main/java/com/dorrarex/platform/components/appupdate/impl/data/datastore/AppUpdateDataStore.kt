package com.dorrarex.platform.components.appupdate.impl.data.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AppUpdateConfiguration
import unnamed.DispatchersProvider

/** Keeps the update found by the last check and its APK's download information (Preferences DataStore). */
internal class AppUpdateDataStore(configuration: AppUpdateConfiguration, dispatchersProvider: DispatchersProvider) {
    val json = Json { ignoreUnknownKeys = true }

    private val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(dispatchersProvider.main)) {
        File(configuration.workDirectory, "app_update.preferences_pb")
    }

    suspend fun saveLatestUpdateInfo(info: UpdateInfo) {
        dataStore.edit { it[latestDownloadInfoKey] = json.encodeToString(info) }
    }

    suspend fun saveDownloadInfo(info: ApkDownloadInfo) {
        dataStore.edit { it[apkDownloadInfoKey] = json.encodeToString(info) }
    }

    /** The update found by the last check, null before any was found. */
    fun observeLatestUpdateInfo(): Flow<UpdateInfo?> = flow {
        dataStore.data.collect(PreferencesUpdateInfoCollector(this, this@AppUpdateDataStore))
    }

    /** The download information of the update's APK (saveDownloadInfo), null before any. */
    fun observeApkDownloadInfo(): Flow<ApkDownloadInfo?> = dataStore.data.map { preferences ->
        preferences[apkDownloadInfoKey]?.let { json.decodeFromString(ApkDownloadInfo.serializer(), it) }
    }

    /** The version the app had when an update install was started (UpdateResultHandlerImpl). */
    suspend fun setFromVersion(version: AppVersion) {
        dataStore.edit { it[fromVersionKey] = json.encodeToString(version) }
    }

    suspend fun getFromVersion(): AppVersion? =
        dataStore.data.first()[fromVersionKey]?.let { json.decodeFromString(AppVersion.serializer(), it) }

    /** Set while an install started by the app waits to be seen as done after the app is replaced. */
    suspend fun setPendingUpdateSuccess(isPending: Boolean) {
        dataStore.edit { it[pendingUpdateSuccessKey] = isPending }
    }

    suspend fun isPendingUpdateSuccess(): Boolean = dataStore.data.first()[pendingUpdateSuccessKey] ?: false

    /** Counts a "remind later" and notes when it was chosen. */
    suspend fun remindLater() {
        dataStore.edit {
            it[remindLaterCounterKey] = (it[remindLaterCounterKey] ?: 0) + 1
            it[remindLaterTimeKey] = System.currentTimeMillis()
        }
    }

    suspend fun resetRemindLaterCounter() {
        dataStore.edit { it.remove(remindLaterCounterKey) }
    }

    /** "Remind later" is offered while fewer than MAX_REMIND_LATER_COUNT were chosen. */
    suspend fun isRemindLaterAllowed(): Boolean =
        (dataStore.data.first()[remindLaterCounterKey] ?: 0) < MAX_REMIND_LATER_COUNT

    /** How many times "remind later" was chosen; a change re-evaluates the offered update. */
    fun observeSkippedVersion(): Flow<Int?> = dataStore.data.map { it[remindLaterCounterKey] }

    /** When "remind later" was last chosen (epoch millis). */
    fun observeLastSkippedVersionDate(): Flow<Long?> = dataStore.data.map { it[remindLaterTimeKey] }

    /**
     * Counts one more showing of the update sheet for version and returns the count so far (1 on
     * the first showing; a newer version starts again from 1). The update sheet sends it as
     * times_shown with its shown analytics.
     */
    suspend fun getShownCount(version: AppVersion): Int {
        val versionText = json.encodeToString(version)
        var count = 0
        dataStore.edit {
            count = if (it[shownVersionKey] == versionText) (it[shownCountKey] ?: 0) + 1 else 1
            it[shownVersionKey] = versionText
            it[shownCountKey] = count
        }
        return count
    }

    companion object {
        val latestDownloadInfoKey = stringPreferencesKey("KEY_LATEST_UPDATE_INFO")
        val apkDownloadInfoKey = stringPreferencesKey("KEY_APK_DOWNLOAD_INFO")
        val fromVersionKey = stringPreferencesKey("KEY_FROM_VERSION")
        val pendingUpdateSuccessKey = booleanPreferencesKey("KEY_PENDING_UPDATE_SUCCESS")
        val remindLaterCounterKey = intPreferencesKey("KEY_REMIND_LATER_COUNTER")
        val remindLaterTimeKey = longPreferencesKey("KEY_REMIND_LATER_TIME")
        val shownVersionKey = stringPreferencesKey("KEY_SHOWN_VERSION")
        val shownCountKey = intPreferencesKey("KEY_SHOWN_COUNT")

        /** The configuration's maxRemindLaterCount. */
        const val MAX_REMIND_LATER_COUNT = 5
    }
}
