package com.dorrarex.platform.components.myk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MykDataStore

internal class MykConnectRepositoryImpl(
    private val dataStore: MykDataStore,
    private val scope: CoroutineScope,
) {
    suspend fun checkAccountExistenceWithUisToken(uisToken: String): Result<Boolean> {
        return runCatching {
            val ucpResult = ucpClient()
                .login(myAccountId = uisToken, proof = null)
            // A non-Success result throws here, so runCatching returns a failure. It also
            // smart-casts ucpResult for the next line.
            check(ucpResult is Success)

            ucpResult.isAccountConfirmed
        }
    }

    fun onUcpOwnerIdChanged(myAccountId: String) {
        // Fire-and-forget: the call returns before the email is saved.
        scope.launch {
            dataStore.saveEmail(myAccountId)
        }
    }
}
