package com.dorrarex.platform.components.appupdate.impl.data.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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

    companion object {
        val latestDownloadInfoKey = stringPreferencesKey("KEY_LATEST_UPDATE_INFO")
        val apkDownloadInfoKey = stringPreferencesKey("KEY_APK_DOWNLOAD_INFO")
    }
}
