package unnamed

import kotlinx.coroutines.flow.Flow

/** Where the account service's connection status is read: the current one first, then each change. */
interface MykConnectionStatusProvider {
    val statusChannel: Flow<MykConnectionStatus>
}
