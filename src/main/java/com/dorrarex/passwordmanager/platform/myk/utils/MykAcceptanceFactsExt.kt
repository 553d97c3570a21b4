package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.bl.AgreementsManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

fun acceptanceFactsFlow(manager: () -> AgreementsManager): Flow<List<*>> {
    // Merges change callbacks with one immediate emission of the current facts, so collectors get
    // a value before any change.
    return merge(
        callbackFlow<List<*>> {
            manager().acceptanceListener = { trySend(acceptanceFacts(manager)) }

            awaitClose { manager().acceptanceListener = null }
        },
        flow {
            emit(acceptanceFacts(manager))
        }
    )
}
