package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.bl.AgreementsManager
import kotlinx.coroutines.flow.u141f
import kotlinx.coroutines.flow.u1508
import kotlinx.datetime.Instant
import unnamed.MykAcceptanceFact
import unnamed.MykAgreementsManager

fun acceptanceFactsFlow(manager: MykAgreementsManager): u1508 {
    // Source flow that signals changes of the acceptance facts
    val changesFlow = u141f.`ᐡ` { manager.acceptanceFactsChanges() }
    // Reads the current acceptance facts for every signal
    return u1508(changesFlow) { acceptanceFacts { manager.agreementsManager } }
}

/**
 * Any exception from the provider or the read gives an empty list, so a failure looks the same as
 * having no facts.
 */
fun acceptanceFacts(agreementsManagerProvider: () -> AgreementsManager): List<MykAcceptanceFact> = kotlin.runCatching {
    agreementsManagerProvider().getAllAcceptanceFacts().map {
        // The modification date is stored in epoch milliseconds.
        MykAcceptanceFact(
            it.agreementId,
            Instant.fromEpochMilliseconds(it.factModiticationDate),
            it.isAccepted,
            it.version
        )
    }
}.getOrElse { emptyList() }
