package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

/**
 * This device's id for the statistics and analytics setups (KsnCoreConfigurator, AnalyticsParams
 * "pc_id"): the Android id, the source HardwareIdCalculator prefers; and the hex form of a digest.
 */
object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * The installed version code of a package (the remote security service's, whose requests
     * depend on it); a package that is not installed throws NameNotFoundException.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageVersion(context: Context, packageName: String): Int =
        context.packageManager.getPackageInfo(packageName, 0).versionCode

    /** Lower-case hex of the bytes (HexEncoder's form). */
    fun toHexString(bytes: ByteArray): String = HexEncoder.toHex(bytes)
}
