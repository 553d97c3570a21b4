package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import kotlinx.coroutines.flow.FlowCollector

class AutoLoginArgsFilter(
    private val downstream: FlowCollector<Any?>,
    private val rootComponent: KpmMykRootComponentImpl,
) : FlowCollector<Any?> {

    // Passes on only auto-login args that differ from the already handled ones
    override suspend fun emit(value: Any?) {
        // Any value that is not AutoLoginArgs, null included, makes this cast throw.
        val autoLoginArgs = value as AutoLoginArgs
        // Equality, not identity, decides which args are dropped.
        if (rootComponent.state.handledAutoLoginArgs != autoLoginArgs) {
            downstream.emit(autoLoginArgs)
        }
    }
}
