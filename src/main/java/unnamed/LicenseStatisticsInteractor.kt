package unnamed

/** Sends the licence statistics (LIN) through KSN. */
interface LicenseStatisticsInteractor {
    suspend fun sendLicenseStatistics()
}
