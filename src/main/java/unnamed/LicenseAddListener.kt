package unnamed

/** Gets the outcome of one add-licence request of MykAddLicenseWrapper. */
interface LicenseAddListener {
    fun onResult(result: LicenseActivationScreenState)
}
