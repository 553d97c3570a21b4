/*
 * Turns auth wizard callbacks into log breadcrumbs and analytics events: every tracking method
 * first writes a line through RavenExceptionLogger, and some also send Firebase events or move a
 * BigQuery event on. BigQuery events live in BigQueryEventRegistry: startBigQueryEvent registers
 * one at the start step, and later methods look it up by key, change its step and log it again.
 * When the lookup finds nothing, that update is skipped. The frwFlow flag, set from outside, adds
 * first-run success events to sign-in and sign-up. The companion also maps each AuthError to an
 * analytics name and a native result code.
 */
package unnamed

import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.MykAuthErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.SecretCodeErrorType
import com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

internal class MykAuthAnalyticsTracker : ActionHandler2, MykWizardAnalytics {
    /**
     * Defaults to false and is set by callers; when true, both completion methods log an extra FRW
     * success event. JvmField makes it a plain field for Java callers.
     */
    @JvmField
    var frwFlow: Boolean = false

    override fun trackAutologinBackClick2(autologinType: AnalyticsAutoLoginType) {
        RavenExceptionLogger.log("trackAutologinBackClick() autoLoginType = $autologinType")
        // Moves the shared-secret sign-in BigQuery event to the cancel step; nothing is sent if
        // that event was never registered.
        cancelBigQueryEvent(BigQueryEvent.Event.MyK_shared_secret_sign_in)
    }

    override fun trackCaptchaStepCanceled2(captchaType: CaptchaType) {
        RavenExceptionLogger.log("trackCaptchaStepCanceled() captchaType = $captchaType")
        CommonUtils.logEvents(FirebaseAppEvents.captcha_step_cancel)
    }

    override fun trackCaptchaStepDone2(captchaType: CaptchaType, triesCount: Int) {
        // Breadcrumb only; a finished captcha sends no analytics event.
        RavenExceptionLogger.log("trackCaptchaStepDone() captchaType = $captchaType, triesCount = $triesCount")
    }

    override fun trackMykAuthError2(errorType: MykAuthErrorType, throwable: Throwable?) {
        RavenExceptionLogger.log("trackMykAuthError() errorType = $errorType, throwable = $throwable")

        // The error type's string form is sent under the "error" key, so the reported value
        // follows how that type prints.
        CommonUtils.logEventWithValue(
            FirebaseAppEvents.myk_auth_error,
            bundleOf(
                "error" to errorType.toString()
            )
        )
    }

    override fun trackSignUpCompleted2() {
        RavenExceptionLogger.log("trackSignUpCompleted()")

        // Advances the registered sign-up event to create_account and logs it; skipped when no
        // sign-up event is registered.
        BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_sign_up)?.let { signUp ->
            signUp.step = BigQueryEvent.Step.create_account
            CommonUtils.logEvents(signUp.event)
        }

        // Here the flow is ended before the FRW event, while sign-in sends its FRW event first.
        CommonUtils.endAuthFlow()

        if (frwFlow) {
            CommonUtils.logEvents(FirebaseAppEvents.FRW_email_Sign_up_success)
        }

        // Sign-up and sign-in both finish with their own done event followed by
        // myk_auth_completed.
        CommonUtils.logEvents(FirebaseAppEvents.myk_sign_up_via_email_done)
        CommonUtils.logEvents(FirebaseAppEvents.myk_auth_completed)
    }

    override fun trackSecretCodeRequired2() {
        RavenExceptionLogger.log("trackSecretCodeRequired()")

        // Moves the manual sign-in event to the secret_code step, if it was registered.
        BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_manual_sign_in)?.let { signIn ->
            signIn.step = BigQueryEvent.Step.secret_code
            CommonUtils.logEvents(signIn.event)
        }

        CommonUtils.logEvents(FirebaseAppEvents.secret_code_required)
    }

    override fun trackSecretCodeError2(secretCodeErrorType: SecretCodeErrorType, throwable: Throwable?) {
        // Breadcrumb only; secret code errors send no Firebase event.
        RavenExceptionLogger.log("trackSecretCodeError() secretCodeErrorType = $secretCodeErrorType, throwable = $throwable")
    }

    override fun trackCaptchaRequired2(captchaType: CaptchaType) {
        RavenExceptionLogger.log("trackCaptchaRequired() captchaType = $captchaType")
        // The captcha step is marked before captcha_required is logged.
        CommonUtils.markCaptchaStep()
        CommonUtils.logEvents(FirebaseAppEvents.captcha_required)
    }

    override fun trackSignInCompleted2() {
        RavenExceptionLogger.log("trackSignInCompleted()")

        // FRW success is sent only when frwFlow was set before this call.
        if (frwFlow) {
            CommonUtils.logEvents(FirebaseAppEvents.FRW_email_Sign_in_success)
        }

        CommonUtils.endAuthFlow()
        CommonUtils.logEvents(FirebaseAppEvents.myk_sign_in_via_email_done)
        CommonUtils.logEvents(FirebaseAppEvents.myk_auth_completed)
    }

    override fun trackCaptchaStepError2(
        captchaType: CaptchaType,
        errorType: CaptchaErrorType,
        throwable: Throwable?
    ) {
        RavenExceptionLogger.log(
            "trackCaptchaStepError() captchaType = $captchaType, errorType = $errorType, throwable = $throwable"
        )
    }

    /**
     * This method and the token request, restricted click and captcha error methods around it only
     * write breadcrumbs.
     */
    override fun trackSsoGoogleNotStarted2(providerType: ProviderType) {
        RavenExceptionLogger.log("trackSsoGoogleNotStarted() providerType = $providerType")
    }

    override fun trackSsoIdentityProviderTokenRequestStarted(providerType: ProviderType) {
        RavenExceptionLogger.log("trackSsoIdentityProviderTokenRequestStarted() providerType = $providerType")
    }

    override fun trackSsoIdentityProviderTokenRequestError2(
        providerType: ProviderType,
        providerError: String,
        throwable: Throwable?
    ) {
        RavenExceptionLogger.log(
            "trackSsoIdentityProviderTokenRequestError() providerType = " +
                    "$providerType, providerError = $providerError, throwable = $throwable"
        )
    }

    override fun trackSsoRestrictedClick2(providerType: ProviderType) {
        RavenExceptionLogger.log("trackSsoRestrictedClick() providerType = $providerType")
    }

    override fun trackSsoUisError2(
        providerType: ProviderType,
        uisErrorType: UisErrorType,
        throwable: Throwable?
    ) {
        RavenExceptionLogger.log(
            "trackSsoUisError() providerType = $providerType, " +
                    "uisErrorType = $uisErrorType, throwable = $throwable"
        )

        // Used as a value with no else branch, this when must be exhaustive, so a new ProviderType
        // case won't compile until mapped here. ActiveScheme providers reuse the AccountPortal
        // events, e.g. ActiveScheme.Google and AccountPortal.Google both give
        // myk_sign_in_via_google_error.
        val event = when (providerType) {
            ProviderType.AccountPortal.General -> FirebaseAppEvents.myk_sign_in_via_email_error
            ProviderType.AccountPortal.Google -> FirebaseAppEvents.myk_sign_in_via_google_error
            ProviderType.AccountPortal.Facebook -> FirebaseAppEvents.myk_sign_in_via_facebook_error
            ProviderType.AccountPortal.Apple -> FirebaseAppEvents.myk_sign_in_via_apple_error
            ProviderType.AccountPortal.Yandex -> FirebaseAppEvents.myk_sign_in_via_yandex_error
            ProviderType.AccountPortal.VK -> FirebaseAppEvents.myk_sign_in_via_vk_error
            ProviderType.AccountPortal.WeChat -> FirebaseAppEvents.myk_sign_in_via_wechat_error
            ProviderType.ActiveScheme.Yandex -> FirebaseAppEvents.myk_sign_in_via_yandex_error
            ProviderType.ActiveScheme.Google -> FirebaseAppEvents.myk_sign_in_via_google_error
            ProviderType.ActiveScheme.Facebook -> FirebaseAppEvents.myk_sign_in_via_facebook_error
        }

        // The chosen event carries the UIS error type's string form under "error".
        CommonUtils.logEventWithValue(event, bundleOf(
            "error" to uisErrorType.toString()
        ))
    }

    /**
     * Static helpers, exposed to Java via JvmStatic, for the BigQuery event life cycle and error
     * mapping.
     */
    companion object {
        @JvmStatic
        fun startBigQueryEvent(event: BigQueryEvent.Event) {
            // Builds a new event at the start step, registers it under its event key so later find
            // calls return it, then logs it.
            AnalyticsEvent(event = event, step = BigQueryEvent.Step.start).run {
                BigQueryEventRegistry.events.put(this.event, this)
                CommonUtils.logEvents(this.event)
            }
        }

        @JvmStatic
        fun cancelBigQueryEvent(event: BigQueryEvent.Event) {
            // Sets the registered event to cancel and logs it; an unknown key does nothing.
            BigQueryEventRegistry.find(event)?.let { ssoSignIn ->
                ssoSignIn.step = BigQueryEvent.Step.cancel
                CommonUtils.logEvents(ssoSignIn.event)
            }
        }

        @JvmStatic
        fun toAnalyticsErrorName(error: AuthError): String {
            return when (error) {
                EmailAlreadyExists -> "email_already_exists"
                BadCertificate -> "bad_certificate"
                InvalidLogin, InvalidPassword -> "bad_credentials"
                CaptchaUnknown -> "captcha_unknown"
                is GeneralError -> "general_error"
                is NeedCaptcha -> "need_captcha"
                is NeedSecretCodeState -> "need_secret_code"
                NoConnection -> "no_connection"
                NoError -> ""
                OperationCancelled -> "operation_cancelled"
                PasswordBlacklisted -> "password_black_listed"
                PasswordNotStrong -> "password_not_strong"
                SecretCodeAttemptsExceeded -> "secret_code_attempts_exceed"
                SecretCodeExpired -> "secret_code_expired"
                SecretCodeUnknown -> "secret_code_unknown"
                WrongCaptcha -> "wrong_captcha"
                WrongSecretCode -> "wrong_secret_code"
            }
        }

        @JvmStatic
        fun toResultCode(error: AuthError): Int {
            return when (error) {
                BadCertificate -> ResultNative.HttpClientInvalidPeerCertificate.code

                InvalidLogin,
                InvalidPassword -> ResultNative.BadCredentials.code

                EmailAlreadyExists -> ResultNative.EmailAlreadyExist.code

                is GeneralError -> error.code

                is NeedCaptcha -> ResultNative.CaptchaRequired.code

                is NeedSecretCodeState -> ResultNative.WantedSecretCode.code

                NoConnection -> ResultNative.HttpClientCouldntConnect.code

                NoError -> ResultNative.OK.code

                OperationCancelled -> ResultNative.OperationCanceled.code

                PasswordBlacklisted -> ResultNative.PasswordBlacklisted.code

                PasswordNotStrong -> ResultNative.PasswordNotStrong.code

                SecretCodeExpired -> ResultNative.SecretCodeExpired.code

                SecretCodeAttemptsExceeded -> ResultNative.SecretCodeAttemptsExceeded.code

                WrongSecretCode -> ResultNative.WrongSecretCode.code

                SecretCodeUnknown -> ResultNative.WrongSecretCode.code

                WrongCaptcha -> ResultNative.WrongCaptchaResponse.code

                CaptchaUnknown -> ResultNative.WrongCaptchaResponse.code
            }
        }
    }
}
