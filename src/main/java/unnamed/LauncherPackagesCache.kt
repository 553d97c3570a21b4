/*
 * Returns the package names of home-screen apps, refreshed at most once per hour: on a refresh it
 * queries every activity that handles the HOME intent and adds a fixed list of launcher packages.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlin.time.Duration.Companion.hours

class LauncherPackagesCache(private val context: Context) {
    private val cacheTtl = 1.hours.inWholeMilliseconds
    private var cachedHomePackages: Set<String> = emptySet()
    private var lastUpdateTime: Long = 0L

    private val knownLaunchers = setOf(
        "com.google.android.launcher",
        "com.google.android.apps.nexuslauncher",
        "com.miui.home",
        "com.lenovo.launcher",
        "com.microsoft.launcher",
        "com.teslacoilsw.launcher",
        "com.teslacoilsw.launcher.prime",
    )

    fun getHomePackages(): Set<String> {
        val currentTime = System.currentTimeMillis()
        // lastUpdateTime starts at 0, so the first call always queries, and a query that throws
        // still caches the fixed list for the next hour.
        if (currentTime - lastUpdateTime <= cacheTtl) return cachedHomePackages

        val packagesFromSystem = runCatching {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }
            val flags = PackageManager.MATCH_ALL
            context.packageManager.queryIntentActivities(intent, flags)
                .map { it.activityInfo.packageName }.toSet()
        }.getOrDefault(emptySet())

        cachedHomePackages = packagesFromSystem + knownLaunchers
        lastUpdateTime = currentTime
        return cachedHomePackages
    }
}
