package com.dorrarex.platform.components.myk.auth.dependencies

/**
 * Only nested enum types are declared here, so implementers take on no methods from this
 * interface.
 */
interface MykWizardAnalyticsInteractor {

    enum class AccountBasedActionType {
        SignIn, SignInAgain, SwitchAccounts, UseSubscription, NonLinkCodeActivation
    }

    enum class MykAuthErrorType {
        SsoCheckAccountExists, SsoUisTokenExchange, SsoSignIn, SsoSignUp, SignIn, SignUp, AutoLoginSignIn
    }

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
