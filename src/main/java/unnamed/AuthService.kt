package unnamed

/**
 * The account side that is told about the device's current licence.
 */
interface AuthService {
    suspend fun reportCurrentLicense()
}
