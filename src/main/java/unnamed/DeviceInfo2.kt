package unnamed

/**
 * Asks the account for a signed binding of a licence to this user.
 */
interface DeviceInfo2 {
    suspend fun requestUserLicenseSignedBinding(licenseKey: String): Result<SignInResultBase>
}
