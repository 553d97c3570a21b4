/*
 * Exposes the agreement manager's acceptance facts as a flow that emits the current list once,
 * then re-reads and emits the whole list each time the manager's acceptance listener fires.
 */
package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.bl.AgreementsManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.datetime.Instant
import unnamed.MykAcceptanceFact

fun acceptanceFactsFlow(manager: () -> AgreementsManager): Flow<List<*>> {
    return merge(
        callbackFlow<List<*>> {
            // The provider lambda runs on each callback, so every emission queries whatever
            // manager it returns at that moment.
            manager().acceptanceListener = { trySend(acceptanceFacts(manager)) }

            // Clearing the listener on cancellation stops callbacks into a closed channel.
            awaitClose { manager().acceptanceListener = null }
        },
        flow {
            emit(acceptanceFacts(manager))
        }
    )
}

/**
 * Any exception from the provider or mapping yields an empty list.
 */
fun acceptanceFacts(agreementsManagerProvider: () -> AgreementsManager): List<MykAcceptanceFact> = kotlin.runCatching {
    agreementsManagerProvider().getAcceptanceFacts().map {
        MykAcceptanceFact(
            it.agreementId,
            Instant.fromEpochMilliseconds(it.factModiticationDate),
            it.isAccepted,
            it.version
        )
    }
}.getOrElse { emptyList() }
