package unnamed

import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.MykAuthErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.SecretCodeErrorType
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

/** The account wizard's analytics, reported through Analytics; isFirstRunWizard adds the first-run events. */
class MykWizardAnalyticsImpl(var isFirstRunWizard: Boolean) : MykWizardAnalyticsInteractor {
    override val frwFlow: Boolean get() = isFirstRunWizard

    override fun trackCaptchaRequired(captchaType: CaptchaType) =
        Analytics.logEventWithValue(FirebaseAppEvents.captcha_required, captchaType.name)

    override fun trackCaptchaStepDone(captchaType: CaptchaType, triesCount: Int) =
        Analytics.logEventWithParams(FirebaseAppEvents.captcha_step_done, bundleOf("type" to captchaType.name, "tries" to triesCount))

    override fun trackCaptchaClosed(captchaType: CaptchaType) =
        Analytics.logEventWithValue(FirebaseAppEvents.captcha_step_cancel, captchaType.name)

    override fun logSecretCodeRequired() = Analytics.logEvent(FirebaseAppEvents.secret_code_required)

    override fun trackSignInCompleted() {
        Analytics.logEvent(FirebaseAppEvents.myk_sign_in_via_email_done)
        if (isFirstRunWizard) Analytics.logEvent(FirebaseAppEvents.FRW_email_Sign_in_success)
    }

    override fun trackSignUpCompleted() = Analytics.logEvent(FirebaseAppEvents.myk_sign_up_via_email_done)

    // The app has no analytics events for the region and auto sign-in screens; these are logged only, as the sign-up screen's region click is.
    override fun trackMykChooseRegionScreenShown() = Logger.d("trackMykChooseRegionScreenShown()")

    override fun trackMykChooseRegionSelected() = Logger.d("trackMykChooseRegionSelected()")

    override fun trackMykChooseRegionError(result: RegionErrorResult) = Logger.d("trackMykChooseRegionError() " + result)

    override fun trackAutologinContinueClick(autoLoginType: AnalyticsAutoLoginType) = Logger.d("trackAutologinContinueClick() " + autoLoginType.value)

    override fun trackAutologinBackClick(autoLoginType: AnalyticsAutoLoginType) = Logger.d("trackAutologinBackClick() " + autoLoginType.value)

    override fun trackAutologinSkipClick(autoLoginType: AnalyticsAutoLoginType) = Logger.d("trackAutologinSkipClick() " + autoLoginType.value)

    override fun trackAutologinSignInFinished(autoLoginType: AnalyticsAutoLoginType) = Logger.d("trackAutologinSignInFinished() " + autoLoginType.value)

    // The app has no analytics events for the account-based activation screen either; logged only.
    override fun trackActionType(actionType: MykWizardAnalyticsInteractor.AccountBasedActionType) = Logger.d("trackActionType() " + actionType)

    override fun trackActionHandled() = Logger.d("trackActionHandled()")

    override fun trackIntentHandled() = Logger.d("trackIntentHandled()")

    override fun trackAutologinSignInError(autoLoginType: AnalyticsAutoLoginType, result: AuthError, throwable: Throwable?) =
        Logger.d("trackAutologinSignInError() " + autoLoginType.value + " " + result + " " + throwable)

    // The SSO steps as the first-commit tracker (MykAuthAnalyticsTracker) reports them: logged,
    // and a UIS error also as the provider's sign-in error event.
    override fun trackSsoProviderStarted(providerType: ProviderType) =
        Logger.d("trackSsoIdentityProviderTokenRequestStarted() providerType = $providerType")

    override fun trackSsoProviderRestricted(providerType: ProviderType) =
        Logger.d("trackSsoRestrictedClick() providerType = $providerType")

    override fun trackSsoSignInError(providerType: ProviderType, providerError: String, throwable: Throwable?) =
        Logger.d("trackSsoIdentityProviderTokenRequestError() providerType = $providerType, providerError = $providerError, throwable = $throwable")

    override fun trackSsoSignInCanceled(providerType: ProviderType) =
        Logger.d("trackSsoSignInCanceled() providerType = $providerType")

    override fun trackSsoUisError(providerType: ProviderType, uisErrorType: UisErrorType, throwable: Throwable?) {
        Logger.d("trackSsoUisError() providerType = $providerType, uisErrorType = $uisErrorType, throwable = $throwable")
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
        Analytics.logEventWithParams(event, bundleOf("error" to uisErrorType.toString()))
    }

    override fun trackAuthError(errorType: MykAuthErrorType, throwable: Throwable?) =
        Analytics.logEventWithParams(FirebaseAppEvents.myk_auth_error, bundleOf("type" to errorType.name, "error" to throwable?.javaClass?.simpleName))

    override fun trackSecretCodeError(errorType: SecretCodeErrorType, throwable: Throwable?) =
        Analytics.logEventWithParams(FirebaseAppEvents.secret_code_step_error, bundleOf("type" to errorType.name, "error" to throwable?.javaClass?.simpleName))

    override fun trackCaptchaRenewError(errorType: DurationUtils, throwable: Throwable?) =
        Analytics.logEventWithParams(FirebaseAppEvents.captcha_step_error, bundleOf("type" to CaptchaType.TextImage.name, "error" to errorType.javaClass.simpleName, "cause" to throwable?.javaClass?.simpleName))

    companion object {
        @JvmStatic
        fun startBigQueryEvent(event: BigQueryEvent.Event) {
            BigQueryEventRegistry.events[event] = AnalyticsEvent3(event, BigQueryEvent.Step.start)
            Analytics.logEvents(event)
        }

        /** Ends the event if it was started. */
        @JvmStatic
        fun finishBigQueryEvent(event: BigQueryEvent.Event) {
            BigQueryEventRegistry.events.remove(event)?.let { Analytics.logEvents(event) }
        }

        @JvmStatic
        fun toAnalyticsErrorCode(error: AuthError): Int = when (error) {
            is GeneralError2 -> error.code
            AuthError.BadCredentials -> ResultNative.BadCredentials.code
            AuthError.EmailAlreadyExist -> ResultNative.EmailAlreadyExist.code
            AuthError.CertificateError -> ResultNative.HttpClientInvalidPeerCertificate.code
            AuthError.ConnectionError -> ResultNative.HttpClientCouldntConnect.code
            AuthError.WrongCaptchaResponse -> ResultNative.WrongCaptchaResponse.code
            AuthError.WrongSecretCode -> ResultNative.WrongSecretCode.code
            is NeedCaptcha -> ResultNative.CaptchaRequired.code
            is NeedSecretCodeState -> ResultNative.WantedSecretCode.code
            AuthError.OK -> ResultNative.OK.code
            else -> -1
        }

        @JvmStatic
        fun toAnalyticsErrorName(error: AuthError): String = when (error) {
            is GeneralError2 -> "general_error"
            AuthError.BadCredentials -> "bad_credentials"
            AuthError.Blocked -> "blocked"
            AuthError.EmailAlreadyExist -> "email_already_exists"
            AuthError.CertificateError -> "bad_certificate"
            AuthError.ConnectionError -> "no_connection"
            AuthError.OperationCanceled -> "operation_cancelled"
            AuthError.WrongCaptchaResponse -> "wrong_captcha"
            AuthError.WrongSecretCode -> "wrong_secret_code"
            is NeedCaptcha -> "need_captcha"
            is NeedSecretCodeState -> "need_secret_code"
            AuthError.OK -> ""
            else -> error.javaClass.simpleName
        }
    }
}

fun MykWizardAnalyticsInteractor.trackCaptchaError(captchaType: CaptchaType, errorType: CaptchaErrorType, throwable: Throwable? = null) =
    Analytics.logEventWithParams(FirebaseAppEvents.captcha_step_error, bundleOf("type" to captchaType.name, "error" to errorType.name, "cause" to throwable?.javaClass?.simpleName))
