/*
 * Turns card intents and email-source actions into dialog and email-input updates, and fetches
 * account or delete-account urls in the background. Intents and actions enter through the two
 * overrides. Dialog and input changes go out through dispatch. Confirmations, dismissals and url
 * outcomes go out through publish. Url lookups run inside scope.launch, so their labels arrive
 * after executeIntent has returned.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.ui

import kotlinx.coroutines.launch
import unnamed.AccountUrlRequest
import unnamed.AccountChange
import unnamed.CaptchaEventSink
import unnamed.ChangeEmail
import unnamed.ConfirmIntent
import unnamed.DeleteAccountUrlRequest
import unnamed.DialogEventConfirm
import unnamed.DialogEventDismiss
import unnamed.DisableChangeIntent
import unnamed.DismissIntent
import unnamed.ConnectedSource
import unnamed.DisconnectedSource
import unnamed.EmailSource
import unnamed.EnableChangeIntent
import unnamed.MainScreenState
import unnamed.MykCardEvent
import unnamed.MykCardIntent
import unnamed.MykUrlInteractor
import unnamed.NewEmailAcquiredEvent
import unnamed.OpenAccountUrlIntent
import unnamed.OpenDeleteAccountIntent
import unnamed.ShowDialog
import unnamed.ShowEmailInput
import unnamed.MykUrlRequest
import unnamed.OpenMykUrlErrorLabel
import unnamed.OpenMykUrlLabel
import unnamed.ShareNotAvailable
import unnamed.SuccessUrl

internal class MykCardExecutor(
    private val urlInteractor: MykUrlInteractor
) : CaptchaEventSink<MykCardIntent, EmailSource, MainScreenState, AccountChange, MykCardEvent>() {

    /**
     * The when is the expression body, so it must cover every intent; a new intent type needs a
     * branch here.
     */
    override fun executeIntent(intent: MykCardIntent) = when (intent) {
        ConfirmIntent -> publish(DialogEventConfirm)
        EnableChangeIntent -> dispatch(ShowDialog(true))
        DisableChangeIntent -> dispatch(ShowDialog(false))
        // Dismiss publishes the dismissal before it dispatches ShowDialog(false) to hide the
        // dialog.
        DismissIntent -> {
            publish(DialogEventDismiss)
            dispatch(ShowDialog(false))
        }
        OpenAccountUrlIntent -> openUrl(AccountUrlRequest)
        OpenDeleteAccountIntent -> openUrl(DeleteAccountUrlRequest)
    }

    /**
     * Connection state decides whether the email input is shown, and a newly acquired email passes
     * its address on to ChangeEmail.
     */
    override fun executeAction(action: EmailSource) = when (action) {
        DisconnectedSource -> dispatch(ShowEmailInput(false))
        ConnectedSource -> dispatch(ShowEmailInput(true))
        is NewEmailAcquiredEvent -> dispatch(ChangeEmail(action.email))
        else -> throw NoWhenBranchMatchedException()
    }

    // Resolves the url in the executor scope and reports the outcome as a label
    private fun openUrl(request: MykUrlRequest) {
        // launch returns at once, and the result is published later from the coroutine.
        scope.launch {
            // requestUrl yields a Result, and noConnection is true only for a ShareNotAvailable
            // value; a thrown failure publishes the error label with it false.
            urlInteractor.requestUrl(request)
                .onSuccess { result ->
                    when (result) {
                        is SuccessUrl -> publish(OpenMykUrlLabel(result.url))
                        // Offline, or the portal token came back empty.
                        else -> publish(OpenMykUrlErrorLabel(request, noConnection = result is ShareNotAvailable))
                    }
                }
                // Each failure names its request, so failures stay distinct per url kind.
                .onFailure { publish(OpenMykUrlErrorLabel(request, noConnection = false)) }
        }
    }
}
