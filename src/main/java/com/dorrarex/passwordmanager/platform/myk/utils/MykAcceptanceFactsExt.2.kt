package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.bl.AgreementsManager
import kotlinx.coroutines.flow.u141f
import kotlinx.coroutines.flow.u1508
import unnamed.MykAgreementsManager

fun acceptanceFactsFlow(manager: MykAgreementsManager): u1508 {
    // Source flow that signals changes of the acceptance facts
    val changesFlow = u141f.`ᐡ` { manager.acceptanceFactsChanges() }
    // Reads the current acceptance facts for every signal
    return u1508(changesFlow) { acceptanceFacts { manager.agreementsManager } }
}
