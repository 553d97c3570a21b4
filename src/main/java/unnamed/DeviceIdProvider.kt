package unnamed

import android.content.Context
import android.provider.Settings

/**
 * This device's id for the statistics and analytics setups (KsnCoreConfigurator, AnalyticsParams
 * "pc_id"): the Android id, the source HardwareIdCalculator prefers; and the hex form of a digest.
 */
object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Lower-case hex of the bytes (HexEncoder's form). */
    fun toHexString(bytes: ByteArray): String = HexEncoder.toHex(bytes)
}
