package com.dorrarex.platform.components.myk.auth.main.secretcode.ui

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import unnamed.MykUrlInteractor
import unnamed.SecretCodeState
import unnamed.UrlOpener

/**
 * All three lateinit fields must be assigned before any handler runs, or reading them throws.
 */
internal class SecretCodeExecutor {

    private lateinit var mykUrlInteractor: MykUrlInteractor
    private lateinit var urlOpener: UrlOpener
    private lateinit var currentState: SecretCodeState

    private suspend fun openAccountUrl() {
        val result = mykUrlInteractor.getUrl(unnamed.AccountUrlRequest)
        // A failed lookup, or any payload other than SuccessResult3, opens nothing.
        if (result.isSuccess) {
            when (val payload = result.getOrNull()) {
                is unnamed.SuccessResult3 -> {
                    urlOpener.openUrl(payload.value)
                }

                else -> Unit
            }
        }
    }


    private suspend fun openOnlineHelp() {
        val result = mykUrlInteractor.getUrl(unnamed.OnlineHelpUrlRequest)
        if (result.isSuccess) {
            when (val payload = result.getOrNull()) {
                is unnamed.SuccessResult3 -> {
                    urlOpener.openUrl((payload.value))
                }

                else -> Unit
            }
        }
    }

    private suspend fun confirmCode(intent: unnamed.ConfirmEvent) {
        onConfirmCode(intent.value)
    }

    private suspend fun renewCodeIfNeeded() {
        renewCode()
    }

    private suspend fun handleErrorAction(intent: unnamed.ErrorDialogResult) {
        when (intent.value) {
            ErrorDialogAction.TryAgain -> {
                // Copying to a local lets the branch smart-cast to SecretCodeEntered. With a code
                // entered, TryAgain resubmits it; with none, it renews.
                when (val state = currentState) {
                    is SecretCodeState.SecretCodeEntered -> {
                        onConfirmCode(state.value)
                    }

                    SecretCodeState.NoCodeEntered -> {
                        renewCode()
                    }
                }
            }

            ErrorDialogAction.Close -> Unit
            ErrorDialogAction.OpenSignIn -> Unit
        }
    }

}
