/*
 * Reads this app's own PackageInfo from PackageManager, using the flags-object overload on API 33
 * and later and the int-flags overload below that. Each instance keeps the result in a lazy value,
 * so the lookup runs at most once.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class AppInfoProvider(val context: Context) {
    // The R8 lambda K.a(this): this app's own package info, read once on first use.
    val lazyHolder: Lazy<*> = lazy { getPackageInfo(context.packageManager, context.packageName) }

    companion object {
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo(manager: PackageManager, packageName: String): PackageInfo {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                else -> @Suppress("DEPRECATION") manager.getPackageInfo(packageName, 0)
            }
        }
    }
}
