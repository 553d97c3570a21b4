package unnamed

/**
 * Gives the license as the account service needs it (LicenseSpecInteractorImpl): the active
 * license image, the activation code and the stored check result; LicenseInteropReporter sends it.
 */
interface LicenseInteropGateway {
    suspend fun createLicenseSpec(): LicenseTicketResult
}
