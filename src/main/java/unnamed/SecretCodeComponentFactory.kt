/*
 * Builds secret code components. create passes the context, args and output callback, together
 * with the store factory and four dialog factories, into a new DefaultSecretCodeComponent. The
 * factory holds nothing but these dependencies, so each call returns a new component.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent.Args

class SecretCodeComponentFactory internal constructor(
    internal val storeFactory: (Args) -> SecretCodeStore,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : ComponentFactory<Args, SecretCodeLabel, SecretCodeComponent> {

    override fun create(context: ComponentContext, args: Args, outCallback: (SecretCodeLabel) -> Unit): DefaultSecretCodeComponent {
        // The component constructor takes the auth dialog factory before the auth error dialog
        // factory, the reverse of their declaration order here; the positions must stay matched to
        // the parameters when editing.
        return DefaultSecretCodeComponent(
            context,
            args,
            storeFactory,
            outCallback,
            authDialogComponentFactory,
            authErrorDialogComponentFactory,
            activationSuccessDialogFactory,
            activationErrorDialogFactory,
        )
    }
}
