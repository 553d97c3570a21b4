/*
 * One function class serves the sign-in, sign-up, SSO sign-in, SSO sign-up, QR-code and
 * secret-code components, with kind choosing among 30 branches. Dialog branches return the held
 * config and ignore p1. Stack branches take p1 as the current config stack and return a rebuilt
 * list.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent

/**
 * Navigation callbacks of the auth components: returns the held dialog config, or drops every
 * config of the held config's class from the given stack and appends the held config.
 */
class ConfigRouter(
    @JvmField val config: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts config to its kind's nullable type, so a null config passes through and an
     * object of another type throws ClassCastException; in stack kinds, p1 must be a non-null
     * List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 1, 7–11, 14–17, 20–24 and 26 onward are dialog kinds.
        0 -> config as DefaultMykSignInComponent.DialogConfig.HCaptcha?
        1 -> config as DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog?
        2 -> {
            // A new list is built: elements whose runtime class is exactly the config class are
            // dropped, while subclasses and other types keep their order, and config is appended
            // last. For example, [X, Captcha(a), Y] with config Captcha(b) gives [X, Y,
            // Captcha(b)].
            p1 as List<Any>
            val captcha = config as DefaultMykSignInComponent.Config.Captcha?
            p1.filterNot { it.javaClass == DefaultMykSignInComponent.Config.Captcha::class.java } + captcha
        }
        3 -> {
            p1 as List<Any>
            val agreement = config as DefaultMykSignInComponent.Config.Agreement?
            p1.filterNot { it.javaClass == DefaultMykSignInComponent.Config.Agreement::class.java } + agreement
        }
        4 -> {
            p1 as List<Any>
            val code = config as DefaultMykSignInComponent.Config.QrCode?
            p1.filterNot { it.javaClass == DefaultMykSignInComponent.Config.QrCode::class.java } + code
        }
        5 -> {
            p1 as List<Any>
            val code = config as DefaultMykSignInComponent.Config.SecretCode?
            p1.filterNot { it.javaClass == DefaultMykSignInComponent.Config.SecretCode::class.java } + code
        }
        6 -> {
            p1 as List<Any>
            val signUp = config as DefaultMykSignInComponent.Config.SignUp?
            p1.filterNot { it.javaClass == DefaultMykSignInComponent.Config.SignUp::class.java } + signUp
        }
        // Kinds 7–13 serve the sign-up component, 14–19 SSO sign-in, 20–24 SSO sign-up, 25 the
        // QR-code component and 26 onward the secret-code component.
        7 -> config as DefaultMykSignUpComponent.DialogConfig.AuthError?
        8 -> config as DefaultMykSignUpComponent.DialogConfig.AddLicenseErrorDialog?
        9 -> config as DefaultMykSignUpComponent.DialogConfig.Auth?
        10 -> config as DefaultMykSignUpComponent.DialogConfig.HCaptcha?
        11 -> config as DefaultMykSignUpComponent.DialogConfig.ActivationErrorDialog?
        12 -> {
            // The list is filtered by the sign-up Agreement class, not the sign-in one, so a
            // sign-in Agreement in the same list would stay.
            p1 as List<Any>
            val agreement = config as DefaultMykSignUpComponent.Config.Agreement?
            p1.filterNot { it.javaClass == DefaultMykSignUpComponent.Config.Agreement::class.java } + agreement
        }
        13 -> {
            p1 as List<Any>
            val captcha = config as DefaultMykSignUpComponent.Config.Captcha?
            p1.filterNot { it.javaClass == DefaultMykSignUpComponent.Config.Captcha::class.java } + captcha
        }
        14 -> config as DefaultMykSsoSignInComponent.DialogConfig.AuthError?
        15 -> config as DefaultMykSsoSignInComponent.DialogConfig.ActivationErrorDialog?
        16 -> config as DefaultMykSsoSignInComponent.DialogConfig.AddLicenseErrorDialog?
        17 -> config as DefaultMykSsoSignInComponent.DialogConfig.Auth?
        18 -> {
            p1 as List<Any>
            val agreement = config as DefaultMykSsoSignInComponent.Config.Agreement?
            p1.filterNot { it.javaClass == DefaultMykSsoSignInComponent.Config.Agreement::class.java } + agreement
        }
        19 -> {
            p1 as List<Any>
            val signUp = config as DefaultMykSsoSignInComponent.Config.SsoSignUp?
            p1.filterNot { it.javaClass == DefaultMykSsoSignInComponent.Config.SsoSignUp::class.java } + signUp
        }
        20 -> config as DefaultMykSsoSignUpComponent.DialogConfig.AuthError?
        21 -> config as DefaultMykSsoSignUpComponent.DialogConfig.Auth?
        22 -> config as DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog?
        23 -> config as DefaultMykSsoSignUpComponent.DialogConfig.Sso?
        24 -> config as DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog?
        25 -> {
            p1 as List<Any>
            // With a non-null config, the result holds exactly one AutoLogin of that exact class,
            // however often this runs.
            val login = config as DefaultQrCodeComponent.Config.AutoLogin?
            p1.filterNot { it.javaClass == DefaultQrCodeComponent.Config.AutoLogin::class.java } + login
        }
        // Any kind above 28 or below 0 falls to the else branch and gets the ActivationErrorDialog
        // cast.
        26 -> config as DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog?
        27 -> config as DefaultSecretCodeComponent.DialogConfig.Auth?
        28 -> config as DefaultSecretCodeComponent.DialogConfig.AuthError?
        else -> config as DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog?
    }
}
