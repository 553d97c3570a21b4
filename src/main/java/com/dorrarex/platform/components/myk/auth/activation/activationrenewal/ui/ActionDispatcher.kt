package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.ActivationRenewalComponentImpl
import unnamed.Intent
import unnamed.OutputCallback
import unnamed.RenewalEvent

class ActionDispatcher(
    private val viewModel: ActivationRenewalComponentImpl,
    private val scope: CoroutineScope,
) : (RenewalEvent) -> Unit {

    override fun invoke(action: RenewalEvent) {
        when (action) {
            // The default action closes the component directly, without going through the scope or
            // the store.
            RenewalEvent.DefaultActivationAction -> viewModel.outCallback.invoke(OutputCallback.CloseAction)
            is RenewalEvent.SubmitRenewalRequest -> scope.launch {
                viewModel.sendAction(
                    param = action.url,
                    fieldsNames = action.names,
                    fieldsValues = action.values
                )
            }

            is RenewalEvent.HandleRenewalSslError -> scope.launch {
                viewModel.store.accept(
                    Intent.HandleRenewalSslError(
                        handler = action.handler,
                        error = action.error
                    )
                )
            }
        }
    }
}
