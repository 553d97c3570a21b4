package unnamed

/**
 * The licence interactor under the name its feature callers use.
 */
typealias ActivationLicenseProvider = LicenseInteractor
