package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import ru.rustore.sdk.appupdate.K

class AppInfoProvider(val context: Context) {
    val lazyHolder: Lazy<*> = lazy(K.a(this))

    companion object {
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo(manager: PackageManager, packageName: String): PackageInfo {
            return when {
                // API 33 and above need the PackageInfoFlags overload, and older versions use the
                // int-flag one. Both request no extra flags and throw NameNotFoundException for an
                // unknown package.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                else -> @Suppress("DEPRECATION") manager.getPackageInfo(packageName, 0)
            }
        }
    }
}
