/*
 * Marks in the data store that authentication has ever completed, driven by incoming
 * connection-status events.
 */
package com.dorrarex.platform.components.myk.core.data

import unnamed.ConnectionStatusChangeEvent
import unnamed.ConnectionStatusOtherEvent
import unnamed.MykConnectionStatus

class ConnectionStatusCollector(private val dataStore: MykDataStoreImpl) {
    suspend fun collect(status: MykConnectionStatus) {
        // Any other status kind falls through without a branch, leaving the stored flag untouched.
        when (status) {
            is ConnectionStatusChangeEvent,
            is ConnectionStatusOtherEvent -> dataStore.saveAuthEverCompleted(true)
        }
    }
}
