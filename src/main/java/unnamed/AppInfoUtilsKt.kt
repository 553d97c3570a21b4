package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.gui.permissions.model.RationaleResult
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import java.io.File

/**
 * Checks this [PackageManager] for a package with the given [packageName].
 * Returns a [PackageInfo] object containing information about the package.
 * If the package is not found, an exception is thrown.
 *
 * @param packageName The package name of the package to query.
 * @return A [PackageInfo] object containing information about the package.
 */
internal fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Flags of 0 request no extra fields, and an unknown package throws here instead of
        // returning null.
        getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0L),
        )
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(
            packageName,
            0,
        )
    }

/**
 * Checks this [Context] for the ability to install unknown apps.
 * From API 26 asks the package manager whether this app may request package installs;
 * below that reads the legacy "unknown sources" setting, assuming true when it cannot be read.
 *
 * @return True if the ability to install unknown apps is granted, false otherwise.
 */
internal fun Context.canInstallUnknownApps(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        packageManager.canRequestPackageInstalls()
    } else {
        // Any failure reading the setting yields true, while a missing setting reads as 0 and
        // yields false.
        runCatching {
            @Suppress("DEPRECATION")
            Settings.Secure.getInt(
                contentResolver,
                Settings.Secure.INSTALL_NON_MARKET_APPS,
                0,
            ) == 1
        }.getOrDefault(true)
    }
}

/**
 * Gets the app version information of the given [file] archive.
 * Fails if the archive's [PackageInfo] cannot be read.
 *
 * @param file The file of the archive to get the app version information from.
 * @return The app version information as a [AppVersion] object, or a failed [Result].
 */
internal fun Context.getArchiveAppVersion(file: File): Result<AppVersion> = runCatching {
    // requireNotNull turns an unparseable archive into a failed Result instead of a null.
    requireNotNull(getArchivePackageInfo(file)).toAppVersion()
}

/**
 * Gets the archive package information of the given [file].
 *
 * @param file The file to get the package info from.
 * @return The package info as a [PackageInfo] object, or null if the archive cannot be parsed.
 */
internal fun Context.getArchivePackageInfo(file: File): PackageInfo? {
    val packageManager = applicationContext.packageManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // GET_META_DATA also loads the archive's meta-data into the returned info.
        packageManager.getPackageArchiveInfo(
            file.absolutePath,
            PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
        )
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageArchiveInfo(
            file.absolutePath,
            PackageManager.GET_META_DATA,
        )
    }
}

/**
 * Checks whether this app's process is in the foreground.
 *
 * @return True if the app is in the foreground, false otherwise.
 */
fun Context.isAppInForeground(): Boolean {
    // Any failure, such as a missing ActivityManager or a null process list, yields false.
    return kotlin.runCatching {
        val activityManager = requireNotNull(ContextCompat.getSystemService(this, ActivityManager::class.java))
        val appProcesses = activityManager.runningAppProcesses
        // The app counts as foregrounded only when a process named after this package has
        // foreground importance.
        appProcesses.any { appProcess ->
            appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }.getOrDefault(false)
}

/**
 * This function dispatches the current [ItemSection] to the receiver
 *
 * @param requestKey The key of the request.
 * @param bundle The Bundle containing the current [ItemSection] under the "current_type" key.
 */
internal fun NavSectionObserver.dispatchCurrentType(
    requestKey: String,
    bundle: Bundle,
) {
    when (requestKey) {
        "current_type" -> {
            // From API 33, the typed overload checks the class, and below that a safe cast does
            // the same.
            val section = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("current_type", ItemSection::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("current_type") as? ItemSection
            }
            // A missing value, or one that is not an ItemSection, is dropped without calling the
            // observer.
            section?.let { this.invoke(it) }
        }
    }
}

/**
 * This function dispatches the current [ItemId] to the receiver
 *
 * @param requestKey The key of the request.
 * @param bundle The Bundle containing the current [ItemId] under the "current_group" key.
 */
internal fun NavSectionObserver.dispatchCurrentGroup(
    requestKey: String,
    bundle: Bundle,
) {
    when (requestKey) {
        "current_group" -> {
            // From API 33, only an ItemId is accepted, while older versions return any Parcelable
            // stored under the key.
            val group: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("current_group", ItemId::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("current_group")
            }
            // Unlike the section dispatch, a missing or unreadable group is still passed on as
            // null, so the observer must accept null.
            this.invoke(group)
        }
    }
}

/**
 * This extension function dispatches the result of a share event to the provided receiver.
 *
 * @param receiver The receiver that will handle the [ShareEvent].
 * @param key The key associated with the request.
 * @param result The bundle containing the result and its associated ShareEvent.
 */
internal fun FragmentManager.dispatchShareResult(
    receiver: ShareFragmentObserver,
    key: String,
    result: Bundle,
) {
    when (key) {
        "ShareAccountBottomSheet" -> {
            // The listener is cleared before reading, so the share result is handled once, even
            // when no ShareEvent can be read.
            this.clearFragmentResultListener("ShareAccountBottomSheet")
            val shareEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable(
                    "ShareAccountBottomSheet",
                    ShareEvent::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<ShareEvent>("ShareAccountBottomSheet")
            }
            shareEvent?.let { receiver.invoke(it) }
        }
        else -> Unit
    }
}
