/*
 * Passes each observed CDN state downstream, then logs it.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CdnValue
import unnamed.LaunchHelper

private suspend fun FlowCollector<Result<Map<String, CdnValue>>>
        .logObservedState(state: Result<Map<String, CdnValue>>) {
    // The log runs only after the collector has handled the emitted state.
    emit(state)
    LaunchHelper.log("CdnInteractorImpl.observeState(): $state")
}
