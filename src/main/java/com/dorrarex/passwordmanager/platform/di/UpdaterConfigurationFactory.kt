package com.dorrarex.passwordmanager.platform.di

import android.content.Context
import com.dorrarex.passwordmanager.gui.MainActivity
import kotlin.time.Duration.Companion.days
import unnamed.AppUpdateConfiguration
import unnamed.AppUtils
import unnamed.Provider

class UpdaterConfigurationFactory(
    private val contextProvider: Provider<Context>
) : Provider<AppUpdateConfiguration> {

    override fun get(): AppUpdateConfiguration {
        val context = contextProvider.get()
        // Updates apply only while MainActivity is shown. Android 8 (Oreo) and later read a
        // separate config file. The APK button times out after 7 days and a download after 1 day.
        return AppUpdateConfiguration(
            isApplicableActivity = { it is MainActivity },
            configFileName =
                if (AppUtils.isAndroidOreoOrLater()) UPDATER_CONFIG_FILE_NAME_O
                else UPDATER_CONFIG_FILE_NAME,
            appDir = context.filesDir,
            cacheDir = context.cacheDir,
            apkButtonShowTimeout = 7.days,
            downloadTimeout = 1.days,
        )
    }

    private companion object {
        const val UPDATER_CONFIG_FILE_NAME_O = "android8updaterCDN.json"
        const val UPDATER_CONFIG_FILE_NAME = "updaterCDN.json"
    }
}
