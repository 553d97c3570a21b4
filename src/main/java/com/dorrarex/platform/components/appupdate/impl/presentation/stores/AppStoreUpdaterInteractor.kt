/*
 * Picks which registered app store updater should deliver a stored update, then starts that
 * update. Stored update info flows from the data store through observeUpdateInfo to the state
 * mapper. startUpdate reads the latest info once and runs getPreferOrderingAppStore, which tries
 * three strategies in order. It then starts the chosen updater and waits for its first result.
 * Every strategy ends in getAvailableOrNull, which needs the updater to be listed in the info's
 * availableInAppStores for the locale country and to report itself available.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import android.content.Context
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.AbstractResultFlowHolder
import unnamed.ComponentsCdnConfiguration
import unnamed.DeviceInfoProvider
import unnamed.UpdateEvent
import unnamed.PackageSignatureUtils
import unnamed.PreferAppStore
import unnamed.AppUpdatesResult.RemindLater
import unnamed.AppEventsSink
import unnamed.AppUpdatesResult.Unavailable
import unnamed.logd

internal class AppStoreUpdaterInteractor(
    context: Context,
    appStoreUpdaters: Set<Pair<AppStoreName, @JvmSuppressWildcards AbstractResultFlowHolder>>,
    private val dataStore: AppUpdateDataStore,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val cdnConfiguration: ComponentsCdnConfiguration,
    private val appUpdateAnalytics: AppEventsSink,
) {

    /**
     * toMap keeps the last pair when two pairs share a store name, so duplicate registrations
     * collapse to one updater per name.
     */
    private val appStoreUpdaters = appStoreUpdaters.toMap()

    /**
     * The installer name is read once at construction and replayed by each first() call.
     */
    private val installerFlow = flowOf(
        PackageSignatureUtils.getInstallerName(context.packageManager, context.packageName)
    )

    // Strategies tried in order; the first one that yields a store wins
    private val preferOrderingAppStoreList = listOf(
        ::getAppStoreThroughWhichAppInstalled,
        ::getFirstAvailableAppStore,
        ::getRuRegionAppStore
    )

    /** For each stored update info, which app store (if any) offers it (UpdateStateMapper). */
    fun observeUpdateInfo(): Flow<UpdateEvent> = flow {
        // distinctUntilChanged skips identical consecutive info, and filterNotNull drops the empty
        // state, so the mapper only sees real update info.
        dataStore.observeLatestUpdateInfo().distinctUntilChanged().filterNotNull()
            .collect(UpdateStateMapper(this, this@AppStoreUpdaterInteractor))
    }

    suspend fun startUpdate() {
        // Returns without starting anything when no info is stored or no strategy finds a store.
        val updateInfo = dataStore.observeLatestUpdateInfo().first() ?: return
        val preferOrderingAppStore = getPreferOrderingAppStore(updateInfo) ?: return
        logd("begin. startUpdate: $preferOrderingAppStore")
        preferOrderingAppStore.updater.startUpdate(preferOrderingAppStore.store.hotfix)
        logd("after. startUpdate: $preferOrderingAppStore")

        // Suspends until the updater's result flow emits; a null emission skips the remind-later
        // check.
        val state = preferOrderingAppStore.updater.resultFlow.first()
        logd("end. startUpdate: $preferOrderingAppStore state: $state")

        if (state != null) remindLaterIfNeed(state)
    }

    private suspend fun remindLaterIfNeed(state: Result<Any?>) {
        // A failed Result counts as Unavailable, so only a successful RemindLater value logs the
        // event and records the reminder.
        if (state.getOrDefault(Unavailable) == RemindLater) {
            appUpdateAnalytics.logEvent("app_update_remind_later")
            withContext(Dispatchers.IO) {
                dataStore.remindLater()
            }
        }
    }

    internal suspend fun getPreferOrderingAppStore(updateInfo: UpdateInfo): PreferAppStore? {
        var preferAppStore: PreferAppStore? = null
        // Example: if the installer's store fails the check but the second store in
        // availableInAppStores passes, the second strategy returns it and the RuStore strategy
        // never runs.
        for (getAppStore in preferOrderingAppStoreList) {
            val app = getAppStore.invoke(updateInfo)
            if (app != null) {
                preferAppStore = app
                break
            }
        }
        logd("getPreferOrderingAppStore: $preferAppStore")
        return preferAppStore
    }

    private suspend fun getAppStoreThroughWhichAppInstalled(updateInfo: UpdateInfo): PreferAppStore? {
        val installerPackageName = installerFlow.first()
        logd("getAppStoreThroughWhichAppInstalled. installer=$installerPackageName")

        // Matching is by store package name; an unmatched or null installer returns null, so the
        // next strategy is tried.
        val updater = appStoreUpdaters.entries
            .find {
                it.value.storePackageName == installerPackageName
            }?.value ?: return null

        return updater.getAvailableOrNull(updateInfo)
    }

    private suspend fun getFirstAvailableAppStore(updateInfo: UpdateInfo): PreferAppStore? {
        // Stores are tried in the order availableInAppStores lists them, so the first one that
        // passes wins.
        val availableStores = updateInfo.availableInAppStores ?: return null
        for (availableStore in availableStores) {
            appStoreUpdaters[availableStore.name]?.getAvailableOrNull(updateInfo)?.let {
                return it
            }
        }
        return null
    }

    private suspend fun isAvailableRegion(regions: List<String>): Boolean {
        val localeCountry = getLocaleCountry()
        // An empty region list allows every country, even when the locale country is null.
        if (regions.isEmpty()) return true
        return regions.any { it.equals(localeCountry, true) }
    }

    private suspend fun isRuRegion(): Boolean {
        val localeCountry = getLocaleCountry()
        // The comparison ignores case, so "ru" matches; a null country gives false.
        return "RU".equals(localeCountry, true)
    }

    private suspend fun getRuRegionAppStore(updateInfo: UpdateInfo): PreferAppStore? {
        if (!isRuRegion()) return null
        // This strategy only applies in the RU locale, and only when a RuStore updater was
        // registered.
        val updater = appStoreUpdaters[AppStoreName.RuStore] ?: return null
        return updater.getAvailableOrNull(updateInfo)
    }

    private suspend fun AbstractResultFlowHolder.getAvailableOrNull(
        updateInfo: UpdateInfo
    ): PreferAppStore? {
        // Finds the info entry whose name maps to this same updater; for example, an entry with
        // regions ["RU"] passes only when the locale country is RU.
        val currentAppStore = updateInfo.availableInAppStores
            ?.find { availableInAppStore ->
                val registeredUpdater = appStoreUpdaters[availableInAppStore.name] ?: return@find false
                val isCurrentUpdater = this == registeredUpdater
                isCurrentUpdater && isAvailableRegion(availableInAppStore.regions)
            }
            ?: return null

        // available() is only asked after a listed entry has matched the region.
        val isAvailable = available()
        if (isAvailable) return PreferAppStore(
            updater = this,
            store = currentAppStore
        )
        return null
    }

    private suspend fun getLocaleCountry() =
        cdnConfiguration.localeProvider.first()?.country

    private companion object {
        private const val ZERO = 0
    }
}
