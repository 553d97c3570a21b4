/*
 * Builds the update-checker settings on each call. Only MainActivity may show the update sheet
 * while resumed. The CDN JSON file name depends on whether the device runs Oreo or later. Files go
 * to the app's files and cache directories. Checks run daily and user notices weekly.
 */
package com.dorrarex.passwordmanager.platform.di

import android.content.Context
import com.dorrarex.passwordmanager.gui.MainActivity
import kotlin.time.Duration.Companion.days
import unnamed.AppUpdateConfiguration
import unnamed.AppUtils2
import javax.inject.Provider

class UpdaterConfigurationFactory(
    private val contextProvider: Provider<Context>
) : Provider<AppUpdateConfiguration> {

    override fun get(): AppUpdateConfiguration {
        // The Context is fetched on every call, so each configuration uses whatever Context the
        // provider currently supplies.
        val context = contextProvider.get()
        return AppUpdateConfiguration(
            canShowSheetWhileResumed = { it is MainActivity },
            cdnJsonFileName =
                if (AppUtils2.isAndroidOreoOrLater()) UPDATER_CONFIG_FILE_NAME_O
                else UPDATER_CONFIG_FILE_NAME,
            workDirectory = context.filesDir,
            cacheDirectory = context.cacheDir,
            notifyUserInterval = 7.days,
            checkInterval = 1.days,
        )
    }

    private companion object {
        const val UPDATER_CONFIG_FILE_NAME_O = "android8updaterCDN.json"
        const val UPDATER_CONFIG_FILE_NAME = "updaterCDN.json"
    }
}
