package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion

/**
 * Gets the app version information of the current app.
 *
 * @return The app version information as a [AppVersion] object, or a failed [Result].
 */
internal fun Context.getOwnAppVersion(): Result<AppVersion> = runCatching {
    // The !! turns a null PackageInfo into a failed Result.
    applicationContext.packageManager
        .getPackageInfo(applicationContext.packageName, 0)!!
        .toAppVersion()
}

/**
 * Converts a [PackageInfo] object to an [AppVersion] object.
 *
 * @return The app version as a [AppVersion] object.
 */
internal fun PackageInfo.toAppVersion(): AppVersion = AppVersion.parse(
    "${this.versionName}.${this.versionCode}",
)
