/*
 * Passes each raw flag map through store.applyFlags and emits the resulting Result downstream,
 * adding no filtering or error handling of its own.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CdnValue

internal class CdnFlagsMapCollector(
    private val downstream: FlowCollector<Result<Map<String, CdnValue<Any>>>>,
    private val store: CdnInteractorImpl
) : FlowCollector<Map<String, CdnValue<Any>>> {
    override suspend fun emit(value: Map<String, CdnValue<Any>>) {
        downstream.emit(store.applyFlags(value))
    }
}
