package unnamed

/**
 * Configuration of the native licensing core: the application and service the licence is asked
 * for, the activation server's address and the installation's identity.
 */
data class LicensingCoreConfiguration(
    val applicationId: Int,
    val serviceId: Int,
    val baseUrl: String?,
    val installationIdValue: String?,
    val productVersion: String?,
    val localizationId: String?,
)
