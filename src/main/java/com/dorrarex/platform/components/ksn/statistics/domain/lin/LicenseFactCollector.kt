/*
 * Adapts an emitter of native acceptance facts so it can take the domain facts, converting the
 * whole list and emitting it downstream in one call.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.AcceptanceFactNative
import unnamed.AcceptanceFact2
import unnamed.Emitter

// Converts acceptance facts to their native form and passes them downstream.
internal class LicenseFactCollector(
    private val downstream: Emitter<List<AcceptanceFactNative>>
): Emitter<List<AcceptanceFact2>> {

    override suspend fun emit(value: List<AcceptanceFact2>) {
        // Timestamps become epoch milliseconds while other fields pass through unchanged and order
        // is kept; an empty list emits an empty list.
        value.map { fact ->
            AcceptanceFactNative(fact.agreementId, fact.version, fact.acceptanceStatus, fact.timestamp.toEpochMilliseconds())
        }.let {
            downstream.emit(it)
        }
    }
}
