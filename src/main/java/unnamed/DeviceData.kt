package unnamed

import android.os.Build

/** The device's build facts the install statistics send (InstallStatisticsImpl). */
class DeviceData {
    val osVersion: String = Build.VERSION.RELEASE
    val buildManufacturer: String = Build.MANUFACTURER
    val buildModel: String = Build.MODEL
    val buildProduct: String = Build.PRODUCT
    val buildId: String = Build.ID
    val buildIncremental: String = Build.VERSION.INCREMENTAL
}
