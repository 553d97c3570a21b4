/*
 * Sends a one-time install report to native code. sendInstallStatistics checks a flag in a private
 * SharedPreferences file and returns if it is set. Otherwise it stores the flag, parses a major,
 * minor and build number from DeviceData's OS version string, and joins build fields into two
 * strings. It then passes these, the locale, fixed ids and the ServiceLocator's native pointer to
 * nativeSendStatistics.
 */
package com.dorrarex.passwordmanager.domain.statistics.install

import android.content.Context
import android.content.SharedPreferences
import com.dorrarex.passwordmanager.bl.ServiceLocator
import unnamed.DeviceData
import unnamed.InstallTimeProvider as DeviceRepository
import unnamed.FileSizeFormatter

internal class InstallStatisticsImpl
    constructor(
        private val appContext: Context,
        private val serviceLocator: ServiceLocator,
        private val deviceData: DeviceData,
        deviceRepository: DeviceRepository,
    ) {
        private val preferences: SharedPreferences =
            appContext.getSharedPreferences(INSTALL_STAT_PREFS_FILE, Context.MODE_PRIVATE)

        fun sendInstallStatistics() {
            val isInstallStatSentAlready = preferences.getBoolean(INSTALL_STAT_SENT_KEY, false)
            // The flag lives in a file, so calls from a new instance or a later launch also stop
            // here.
            if (isInstallStatSentAlready) return

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a second call in this process already sees true. Because the flag is
            // stored before the report is built, later calls stop here even if this one fails
            // further on.
            val editor = preferences.edit()
            editor.putBoolean(INSTALL_STAT_SENT_KEY, true)
            editor.apply()

            val locale = FileSizeFormatter.getLocalizationForConnection(appContext)
            var majorVer: Int = 0
            var minorVer: Int = 0
            var buildNumber: Int = 0
            val osInfo: String
            val deviceType: String
            with(deviceData) {
                val osVerName = osVersion
                // Parse major, minor and build numbers out of the OS version string
                val majorVerRegex = "^\\D*([0-9]+)\\.([0-9]+)\\.([0-9]+).*$"
                // The leading \D* skips any non-digit prefix, so "Android 13.1.2 beta" matches the
                // first pattern as 13, 1, 2. A number too large for Int makes toInt throw
                // NumberFormatException.
                val minorVerRegex = "^\\D*([0-9]+)\\.([0-9]+).*$"
                val majorRegex = "^\\D*([0-9]+).*$"
                val majorVerRegex1: Regex = majorVerRegex.toRegex()
                // Patterns are tried from most to fewest parts, and each group takes a whole number.
                // Examples: "9.0.1" gives 9, 0, 1; "8.1" gives 8, 1, 0; "7" gives 7, 0, 0. With no
                // match all three stay 0.
                when {
                    majorVerRegex1.matches(osVerName) -> {
                        majorVer = majorVerRegex1.matchEntire(osVerName)?.groupValues?.get(1)?.toInt() ?: 0
                        minorVer = majorVerRegex.toRegex().matchEntire(osVerName)?.groupValues?.get(2)?.toInt() ?: 0
                        val m = majorVerRegex.toRegex().matchEntire(osVerName)?.groupValues?.get(3)
                        m?.let { buildNumber = m.toInt() }
                    }
                    minorVerRegex.toRegex().matches(osVerName) -> {
                        majorVer = minorVerRegex.toRegex().matchEntire(osVerName)?.groupValues?.get(1)?.toInt() ?: 0
                        minorVer = minorVerRegex.toRegex().matchEntire(osVerName)?.groupValues?.get(2)?.toInt() ?: 0
                    }
                    majorRegex.toRegex().matches(osVerName) -> {
                        majorVer = majorRegex.toRegex().matchEntire(osVerName)?.groupValues?.get(1)?.toInt() ?: 0
                    }
                }
                val abiList = System.getProperty(PROP_CPU_ABI_LIST)
                val is64Bit = abiList?.contains("64")
                // With manufacturer m, model x, product p, id i, incremental 42 and version 13,
                // osInfo is "m/x/p/i/42/13" and deviceType is "m,x".
                osInfo = "${buildManufacturer}/${buildModel}/${buildProduct}/${buildId}/$buildIncremental/$osVerName"
                deviceType = "${buildManufacturer},${buildModel}"
            }

            // The install GUID and machine ID are empty, the install time is 0, and the last
            // argument is the install code 1.
            nativeSendStatistics(
                serviceLocator.nativePointer,
                "",
                APP_ID,
                "",
                locale.orEmpty(),
                majorVer,
                minorVer,
                osInfo.orEmpty(),
                buildNumber,
                deviceType.orEmpty(),
                0,
                INSTALL_UPDATE_STAT_INSTALL,
            )
        }

        // Bound through JNI, so the native library must be loaded before the first call, or
        // UnsatisfiedLinkError is thrown.
        private external fun nativeSendStatistics(
            serviceLocator: Long,
            installGUID: String,
            appID: Int,
            machineID: String,
            localeStr: String,
            majorVer: Int,
            minorVer: Int,
            osInfo: String,
            buildNumber: Int,
            deviceType: String,
            installTimeMs: Long,
            installUpdateStat: Int,
        )

        private companion object {
            // Renaming the file or the key loses the stored flag, so the report would be sent
            // again.
            private const val INSTALL_STAT_PREFS_FILE = "install_stat_prefs"
            private const val INSTALL_STAT_SENT_KEY = "INSTALL_SENT_KEY"
            private const val INSTALL_UPDATE_STAT_INSTALL = 1
            private const val APP_ID = 1623
            private const val PROP_CPU_ABI_LIST = "ro.product.cpu.abilist"
        }
    }
