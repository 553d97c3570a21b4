package unnamed

/** The licence was added to the account: its id, the product it is for and the signed binding. */
data class LicenseSuccessResult(
    val licenseId: String,
    val kpcProductId: String,
    val binding: String,
) : LicenseActivationScreenState()
