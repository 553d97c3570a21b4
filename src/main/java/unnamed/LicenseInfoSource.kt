package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The account's licence repository (MykLicenseRepositoryImpl): licenseInfo gives the activation
 * codes the portal sends to this device.
 */
interface LicenseInfoSource {
    val licenseInfo: Flow<ActivationCode>
}
