/*
 * Runs activation-screen work in coroutines and reports each outcome as a published
 * ActivationEvent label. With Nothing as the message type it never dispatches state changes. Every
 * intent goes through perform, which keeps one job, so a new request is dropped while the previous
 * one is still active.
 */
package com.dorrarex.platform.components.license.activation.code.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.AbstractMarker
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountUrlRequest
import unnamed.ActivationErrorResult
import unnamed.ActivationLicenseProvider
import unnamed.AppLauncherHolder
import unnamed.ErrorDetails
import unnamed.GeneralError
import unnamed.MykUrlInteractor
import unnamed.NoOpHandler
import unnamed.NullMarkerImpl
import unnamed.ShareNotAvailable
import unnamed.SuccessUrl
import unnamed.TechnicalSupportSendError

internal class ActivationCodeExecutor(
    private val licenseActivationInteractor: ActivationLicenseProvider,
    private val urlInteractor: MykUrlInteractor,
    private val webBrowserAppLauncher: AppLauncherHolder,
    private val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
) : CoroutineExecutor<ActivationIntent, ActivationAction, ActivationState, Nothing, ActivationEvent>() {

    /**
     * Job started by perform; while it is active, further intents are ignored, and it is replaced
     * when a new one starts.
     */
    private var activationCountJob: Job? = null

    /**
     * Every AbstractMarker intent maps to opening the portal, so the when has a single branch.
     */
    override fun executeIntent(intent: AbstractMarker) = when (intent) {
        is AbstractMarker -> perform { openLitePortal() }
    }

    private fun perform(action: suspend () -> Unit) {
        // Drops the action instead of queueing it; a null or finished job lets it through.
        if (activationCountJob?.isActive == true) return

        activationCountJob = scope.launch { action() }
    }

    private suspend fun activate(activationCode: String) {
        // Published before the call; success publishes the same type again, so listeners see it
        // both before and after a successful activation.
        publish(NullMarkerImpl())

        licenseActivationInteractor.activate(activationCode, null)
            .onSuccess { result ->
                val state = if (result.resultCode != LicenseResultCode.Success) {
                    // Any result code other than Success becomes a LicenseFailure carrying that
                    // code.
                    LicenseFailure(result.resultCode)
                } else {
                    NullMarkerImpl()
                }

                publish(state)
            }
            .onFailure {
                // Both branches yield NoOpHandler, so an IOException and any other failure produce
                // the same event.
                val state = when (it) {
                    is IOException -> NoOpHandler()
                    else -> NoOpHandler()
                }

                publish(state)
            }
    }

    private suspend fun contactToTechnicalSupport(activationCode: String, errorCode: Int) {
        val sendMessageResult =
            contactTechnicalSupportInteractor.send(activationCode, errorCode)

        // A true send result publishes NoOpHandler; false publishes an ActivationErrorResult with
        // TechnicalSupportSendError.
        val state = if (sendMessageResult) {
            NoOpHandler()
        } else {
            ActivationErrorResult(TechnicalSupportSendError)
        }

        publish(state)
    }

    private suspend fun openLitePortal() {
        urlInteractor.requestUrl(AccountUrlRequest)
            .onSuccess { result ->
                val state = when (result) {
                    is ShareNotAvailable -> NoOpHandler()
                    is SuccessUrl -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.url))
                        // Whether this context is an Activity decides whether the new-task flag is
                        // added below.
                        val context = webBrowserAppLauncher.appLauncher.context
                        try {
                            // Starting an activity outside of an Activity context requires a new task
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No application can open the link
                        }
                        // Published even when no app could open the link, because the
                        // ActivityNotFoundException is swallowed.
                        NoOpHandler()
                    }
                    is GeneralError -> ActivationErrorResult(ErrorDetails(result.code))
                    else -> throw NoWhenBranchMatchedException()
                }

                publish(state)
            }
            .onFailure { publish(ActivationErrorResult(ErrorDetails(-1))) }
    }
}
