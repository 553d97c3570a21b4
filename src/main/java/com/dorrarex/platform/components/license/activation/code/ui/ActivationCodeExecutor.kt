package com.dorrarex.platform.components.license.activation.code.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

internal class ActivationCodeExecutor(
    private val licenseActivationInteractor: ActivationLicenseProvider,
    private val urlInteractor: MykUrlInteractor,
    private val webBrowserAppLauncher: AppLauncherHolder,
    private val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
) : CoroutineExecutor<ActivationState, ActivationIntent, ActivationAction, AbstractMarker, ActivationEvent>() {

    private var activationCountJob: Job? = null

    /**
     * Every AbstractMarker opens the portal through perform, so it is ignored while another action
     * runs.
     */
    override fun executeEvent(intent: AbstractMarker) = when (intent) {
        is AbstractMarker -> perform { openLitePortal() }
    }

    private fun perform(action: suspend () -> Unit) {
        // Only one action runs at a time; a request made while the job is active is dropped, not
        // queued.
        if (activationCountJob?.isActive == true) return

        activationCountJob = scope.launch { action() }
    }

    private suspend fun activate(activationCode: String) {
        // NullMarkerImpl is published before the call, and again on success.
        execute(NullMarkerImpl())

        licenseActivationInteractor(activationCode)
            .onSuccess { result ->
                val state = if (result.code != LicenseResultCode.Success) {
                    // Any result code other than Success is reported with that code.
                    LicenseFailure(result.code)
                } else {
                    NullMarkerImpl()
                }

                execute(state)
            }
            .onFailure {
                val state = when (it) {
                    is IOException -> NoOpHandler()
                    else -> NoOpHandler()
                }

                execute(state)
            }
    }

    private suspend fun contactToTechnicalSupport(activationCode: String, errorCode: Int) {
        val sendMessageResult =
            contactTechnicalSupportInteractor.send(activationCode, errorCode)

        // A false send result becomes TechnicalSupportSendError.
        val state = if (sendMessageResult) {
            NoOpHandler()
        } else {
            ActivationErrorResult(TechnicalSupportSendError)
        }

        execute(state)
    }

    private suspend fun openLitePortal() {
        urlInteractor(AccountUrlRequest)
            .onSuccess { result ->
                val state = when (result) {
                    is UrlResultIdle -> NoOpHandler()
                    is SignInErrorResult -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.webLink))
                        val context = (webBrowserAppLauncher as WebBrowserAppLauncherImpl).contextProvider.context
                        try {
                            // Starting an activity outside of an Activity context requires a new task
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No application can open the link
                        }
                        // NoOpHandler follows whether or not an app handled the link.
                        NoOpHandler()
                    }
                    is UrlResultPending -> ActivationErrorResult(ActivationError(result.code))
                }

                execute(state)
            }
            .onFailure { execute(ActivationErrorResult(ActivationError(-1))) }
    }
}
