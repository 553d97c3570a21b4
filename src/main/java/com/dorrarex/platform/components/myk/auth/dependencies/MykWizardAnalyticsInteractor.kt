/*
 * Declares the analytics calls the account wizard makes for captcha, secret-code, sign-in and
 * sign-up, region choice, autologin, SSO and account-based activation events, each returning
 * nothing. The nested enums give the categories these calls take as arguments. frwFlow tells
 * implementations whether first-run wizard events apply as well.
 */
package com.dorrarex.platform.components.myk.auth.dependencies

/** The account wizard's analytics. */
interface MykWizardAnalyticsInteractor {
    /** The wizard runs as the first-run wizard (its FRW events are logged too). */
    val frwFlow: Boolean
    /**
     * Captcha events carry CaptchaType to tell the text-image challenge from HCaptcha.
     */
    fun trackCaptchaRequired(captchaType: CaptchaType)
    /**
     * triesCount is a plain Int, and the interface sets no range on it.
     */
    fun trackCaptchaStepDone(captchaType: CaptchaType, triesCount: Int)
    fun trackCaptchaClosed(captchaType: CaptchaType)
    fun logSecretCodeRequired()
    fun trackSignInCompleted()
    fun trackSignUpCompleted()
    /**
     * throwable is nullable, so an error can be reported by its type alone when no exception
     * exists.
     */
    fun trackAuthError(errorType: MykAuthErrorType, throwable: Throwable?)
    fun trackSecretCodeError(errorType: SecretCodeErrorType, throwable: Throwable?)
    fun trackCaptchaRenewError(errorType: unnamed.DurationUtils, throwable: Throwable?)
    fun trackMykChooseRegionScreenShown()
    fun trackMykChooseRegionSelected()
    fun trackMykChooseRegionError(result: unnamed.RegionErrorResult)
    /**
     * Every autologin event carries an AnalyticsAutoLoginType, tying the click or result to one
     * kind of autologin.
     */
    fun trackAutologinContinueClick(autoLoginType: com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType)
    fun trackAutologinBackClick(autoLoginType: com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType)
    fun trackAutologinSkipClick(autoLoginType: com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType)
    fun trackAutologinSignInFinished(autoLoginType: com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType)
    /**
     * SSO events carry the ProviderType, so starts, restrictions, errors and cancellations are
     * reported per provider.
     */
    fun trackSsoProviderStarted(providerType: com.dorrarex.platform.components.myk.auth.sso.api.ProviderType)
    fun trackSsoProviderRestricted(providerType: com.dorrarex.platform.components.myk.auth.sso.api.ProviderType)
    fun trackSsoSignInError(providerType: com.dorrarex.platform.components.myk.auth.sso.api.ProviderType, providerError: String, throwable: Throwable?)
    fun trackSsoSignInCanceled(providerType: com.dorrarex.platform.components.myk.auth.sso.api.ProviderType)
    fun trackSsoUisError(providerType: com.dorrarex.platform.components.myk.auth.sso.api.ProviderType, uisErrorType: com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType, throwable: Throwable?)
    /** The account-based activation screen: the scenario the user went on with. */
    fun trackActionType(actionType: AccountBasedActionType)
    /** The account-based activation screen: its store took an action (a scenario load). */
    fun trackActionHandled()
    /** The account-based activation screen: the user left it (back, close, agreement). */
    fun trackIntentHandled()
    fun trackAutologinSignInError(autoLoginType: com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType, result: unnamed.AuthError, throwable: Throwable?)

    /**
     * Passed to trackActionType, with one value for each scenario the user can go on with.
     */
    enum class AccountBasedActionType {
        SignIn, SignInAgain, SwitchAccounts, UseSubscription, NonLinkCodeActivation
    }

    /**
     * Passed to trackAuthError to name the step that failed; the Sso entries cover single sign-on
     * steps.
     */
    enum class MykAuthErrorType {
        SsoCheckAccountExists, SsoUisTokenExchange, SsoSignIn, SsoSignUp, SignIn, SignUp, AutoLoginSignIn
    }

    /**
     * Passed to trackSecretCodeError to say why a secret code was rejected or could not be
     * checked.
     */
    enum class SecretCodeErrorType {
        TooManyAttempts, InvalidCode, CodeExpired, VerificationFailed
    }

    enum class CaptchaType {
        TextImage, HCaptcha
    }

    enum class CaptchaErrorType {
        IncorrectCaptcha, VerificationFailed
    }
}
