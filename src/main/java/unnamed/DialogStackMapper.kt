/*
 * Maps one input to a dialog or navigation result chosen by kind. Most kinds ignore the input and
 * return itemFactory cast to a specific config type. Some kinds rewrite a config stack, and kind 0
 * adjusts a captcha toolbar. itemFactory and kind are fixed at construction, so each instance
 * always takes the same branch. A wrong type in itemFactory or input fails with ClassCastException
 * when that branch runs.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.uikit2.components.login.CaptchaView


/**
 * itemFactory holds the value the chosen branch casts and then returns or appends; the type it
 * must have depends entirely on kind.
 */
class DialogStackMapper(
    val itemFactory: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result depends only on kind and itemFactory, and the input is read only by kind 0 and
     * the stack-rewriting kinds.
     */
    override fun invoke(input: Any?): Any? {
        // Only kind 0 falls through to return Unit (R8's merged kotlinx flow branch, kind 1, is
        // dropped). Every other branch returns a value built from itemFactory.
        when (kind) {
            0 -> {
                // input must be a non-null Boolean: true restores the view's toolbarElevation on
                // its toolbar, and false flattens the toolbar to 0.
                if (input as kotlin.Boolean) (itemFactory as CaptchaView).toolbar.elevation =
                    (itemFactory as CaptchaView).toolbarElevation else (itemFactory as CaptchaView).toolbar.elevation =
                    0.0f
            }

            2 -> return itemFactory as DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog
            3 -> return itemFactory as DefaultAccountBasedActivationComponent.DialogConfig.AuthError
            4 -> return itemFactory as DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog
            5 -> return itemFactory as DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog
            6 -> return itemFactory as DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar
            7 -> {
                val stack = input as kotlin.collections.List<Any>
                val topMost = itemFactory as DefaultAccountBasedActivationComponent.Config.Agreement
                // Drops every entry whose exact class is Agreement and appends topMost, so it ends
                // up last exactly once; subclasses would not match. Example: [A, Agreement, B]
                // becomes [A, B, topMost], and an empty stack becomes [topMost].
                return stack.filterNot { it.javaClass == DefaultAccountBasedActivationComponent.Config.Agreement::class.java }.plus(
                    topMost
                )
            }

            8 -> return itemFactory as OpenActivationErrorSnackbar
            9 -> return itemFactory as DefaultAgreementComponent.DialogConfig.LinkWarning
            10 -> return itemFactory as OpenErrorSnackbar
            11 -> {
                val stack = input as kotlin.collections.List<Any>
                val topMost = itemFactory as DefaultAutoActivationComponent.Config.ActivationRenewal
                // Same move-to-end rule as kind 7, keyed on the ActivationRenewal class.
                return stack.filterNot { it.javaClass == DefaultAutoActivationComponent.Config.ActivationRenewal::class.java }
                    .plus(topMost)
            }

            12 -> return itemFactory as DefaultAutoLoginComponent.DialogConfig.AutoLogin
            13 -> return itemFactory as DefaultAutoLoginComponent.DialogConfig.Auth
            14 -> return itemFactory as DefaultAutoLoginComponent.DialogConfig.AuthError
            15 -> {
                val stack = input as kotlin.collections.List<Any>
                val topMost = itemFactory as DefaultAutoLoginComponent.Config.Agreement
                // Same move-to-end rule, keyed on this component's Agreement class.
                return stack.filterNot { it.javaClass == DefaultAutoLoginComponent.Config.Agreement::class.java }.plus(
                    topMost
                )
            }

            16 -> return itemFactory as DefaultCaptchaComponent.DialogConfig.AddLicenseErrorDialog
            17 -> return itemFactory as DefaultCaptchaComponent.DialogConfig.Auth
            18 -> return itemFactory as DefaultCaptchaComponent.DialogConfig.AuthError
            19 -> return itemFactory as DefaultCaptchaComponent.DialogConfig.ActivationErrorDialog
            20 -> return itemFactory as DefaultMykChooseRegionComponent.DialogConfig.AuthError
            21 -> return itemFactory as DefaultMykLicensesComponent.DialogConfig.MykStatementRequestDialog
            22 -> return itemFactory as DefaultMykLicensesComponent.DialogConfig.OpenErrorSnackbar
            23 -> {
                val stack = input as kotlin.collections.List<Any>
                val topMost = itemFactory as DefaultMykLicensesComponent.Config.ActivationRenewal
                // Same move-to-end rule, keyed on ActivationRenewal of the licenses component.
                return stack.filterNot { it.javaClass == DefaultMykLicensesComponent.Config.ActivationRenewal::class.java }
                    .plus(topMost)
            }

            24 -> {
                val stack = input as kotlin.collections.List<Any>
                val topMost = itemFactory as DefaultMykLicensesComponent.Config.Agreement
                // Same move-to-end rule, keyed on Agreement of the licenses component.
                return stack.filterNot { it.javaClass == DefaultMykLicensesComponent.Config.Agreement::class.java }.plus(
                    topMost
                )
            }

            // Kinds 25 and 26 pass the stack through dropLast(1) and append topMost to its result.
            25 -> {
                // The cast checks only that input is a List; the element types are not verified
                // here.
                val stack = input as kotlin.collections.List<DefaultMykRootComponent.Config>
                val topMost = itemFactory as DefaultMykRootComponent.Config.AutoLogin
                // Replaces the last entry: [X, Y] becomes [X, AutoLogin]. An empty stack yields
                // [AutoLogin], because dropLast(1) on an empty list returns an empty list.
                return stack.dropLast(1).plus(topMost)
            }

            26 -> {
                val stack = input as kotlin.collections.List<DefaultMykRootComponent.Config>
                val topMost = itemFactory as DefaultMykRootComponent.Config.MykSsoSignIn
                // Same replace-last rule, with MykSsoSignIn as the new last entry.
                return stack.dropLast(1).plus(topMost)
            }

            27 -> return itemFactory as DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog
            28 -> return itemFactory as DefaultMykSignInComponent.DialogConfig.Auth
            else -> {
                // Every kind not matched above lands here, including 1, negative values and values
                // past 28.
                return itemFactory as DefaultMykSignInComponent.DialogConfig.AuthError
            }
        }
        return Unit
    }
}
