package com.dorrarex.platform.components.myk.auth.main.autologin.ui

import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeMapper
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import unnamed.CaptchaEventSink
import unnamed.EmailAndProduct
import unnamed.ErrorDialogIntent
import unnamed.FirebaseEventReporter
import unnamed.Logger
import unnamed.MykWizardAnalyticsInteractor
import unnamed.MykWizardAnalyticsInteractorImpl

class AutoLoginExecutor(
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val args: AutoLoginExecutorArgs
) : CaptchaEventSink {

    private suspend fun executeAction() {
        // The mapped type is used only in the log line.
        val autoLoginType = AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
        // Report that the auto sign-in screen was shown
        Logger.log("onAutologinScreenShown() autoLoginType = $autoLoginType")
        MykWizardAnalyticsInteractorImpl.sendBigQueryEvent(BigQueryEvent.Event.MyK_shared_secret_sign_in)
        FirebaseEventReporter.report(FirebaseAppEvents.myk_auto_sign_in_available)

        // Only the Rss type carries registration data, whose email and product go to onEvent.
        // Other types stop after the analytics reports above, which run for every type.
        if (args.autoLoginType is AutoLoginTypeArgs.Rss) {
            val email = (args.autoLoginType as AutoLoginTypeArgs.Rss).registrationData.email
            val product = (args.autoLoginType as AutoLoginTypeArgs.Rss).registrationData.product
            onEvent(EmailAndProduct(email, product))
        }
    }

    private suspend fun executeIntent() {
        login()
    }

    private suspend fun executeIntent(it: ErrorDialogIntent) {
        // Used as the return value, so this when must cover every ErrorDialogAction. Close and
        // OpenSignIn do nothing here, and only TryAgain runs login again.
        return when (it.action) {
            ErrorDialogAction.Close -> {}
            ErrorDialogAction.OpenSignIn -> {}
            ErrorDialogAction.TryAgain -> login()
        }
    }
}
