package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Licence events from the account: refresh requests by licence id, and activation slot changes.
 */
interface MykLicenseEvents {
    val refreshRequests: Flow<String>
    val activationSlots: Flow<SignedBindingHolder>
}
