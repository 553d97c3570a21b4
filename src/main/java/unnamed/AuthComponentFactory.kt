/*
 * Builds auto-login components. Each createComponent call wraps the given context, args and output
 * callback in a new DefaultAutoLoginComponent. It also passes along the store factory and the four
 * dialog and agreement factories held here. The same factory instances go to every component it
 * creates.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent

internal class AuthComponentFactory(
    val storeFactory: (AutoLoginComponent.Args) -> AutoLoginStore,
    val autoLoginDialogComponentFactory: EmptyInterface2,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val agreementComponentFactory: AgreementComponentFactory,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
) : AutoLoginComponentFactory {

    /**
     * The return type is inferred as DefaultAutoLoginComponent, and outCallback becomes its output
     * parameter.
     */
    override fun createComponent(
        componentContext: ComponentContext,
        args: AutoLoginComponent.Args,
        outCallback: (AutoLoginOutput) -> Unit,
    ) = DefaultAutoLoginComponent(
            componentContext = componentContext,
            args = args,
            storeFactory = storeFactory,
            output = outCallback,
            autoLoginDialogComponentFactory = autoLoginDialogComponentFactory,
            authDialogComponentFactory = authDialogComponentFactory,
            agreementComponentFactory = agreementComponentFactory,
            authErrorDialogComponentFactory = authErrorDialogComponentFactory
        )
}
