package unnamed

/** The KSN statistics native: the Q2 send and the additional data the portal link adds to it. */
interface KsnStatisticsWrapper {
    fun sendKsn(): Boolean

    fun setKpcHardwareIdHex(hardwareId: String): Boolean

    fun setKpcUserIdAdditionalData(userId: String): Boolean

    fun setKpcUserInfoAdditionalData(userId: String, hardwareId: String): Boolean

    fun sendDeviceInfo(licenseType: Int)

    fun clearKpcHardwareIdAdditionalData(): Boolean

    /** Whether a hardware id is set as additional data. */
    fun isKpcHardwareIdEnabled(): Boolean

    /** Whether the portal's user is set as additional data. */
    fun isKpcActive(): Boolean
}
