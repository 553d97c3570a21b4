/*
 * Routes renewal events from the web page to the component: the default action reports through the
 * component's callback that renewal finished, while form submissions and SSL errors are handled in
 * coroutines launched on the given scope.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.ActivationRenewalComponentImpl
import unnamed.ActivationRenewalFinished
import unnamed.ActivationRenewalIntent
import unnamed.HandleRenewalSslError2
import unnamed.RenewalEvent
import unnamed.SubmitRenewalRequest2

class ActionDispatcher(
    private val viewModel: ActivationRenewalComponentImpl,
    private val scope: CoroutineScope,
) : (RenewalEvent) -> Unit {

    override fun invoke(action: RenewalEvent) {
        when (action) {
            RenewalEvent.DefaultActivationAction ->
                (viewModel.outCallback as (ActivationRenewalFinished) -> Unit).invoke(ActivationRenewalFinished)
            is SubmitRenewalRequest2 -> scope.launch {
                // The names and values arrive as parallel lists, so index i of one pairs with
                // index i of the other.
                viewModel.sendAction(action.url, action.names, action.values)
            }

            is HandleRenewalSslError2 -> scope.launch {
                // The SSL error is not handled here; the handler and error travel to the store as
                // an intent.
                viewModel.store.accept(
                    ActivationRenewalIntent.ConfirmSslError(
                        handler = action.handler,
                        error = action.error
                    )
                )
            }
        }
    }
}
