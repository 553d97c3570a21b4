/*
 * Creates a DefaultCaptchaComponent per call for the captcha screen. The store factory and the
 * five dialog and sub-component factories are fixed at construction, and the same instances go to
 * every component made, together with the per-call context, args and output callback.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent

internal class CaptchaComponentFactory2(
    private val storeFactory: (args: CaptchaComponent.Args) -> CaptchaStore,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    private val secretCodeComponentFactory: SecretCodeComponentFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : CaptchaComponentFactory {
    /**
     * outCallback becomes the component's output, so its captcha events reach the caller;
     * storeFactory is handed over uncalled, so this factory builds no store itself.
     */
    override fun createCaptchaComponent(
        componentContext: ComponentContext,
        args: CaptchaComponent.Args,
        outCallback: (CaptchaEvent) -> Unit,
    ): DefaultCaptchaComponent =
        DefaultCaptchaComponent(
            componentContext = componentContext,
            args = args,
            storeFactory = storeFactory,
            output = outCallback,
            authErrorDialogComponentFactory = authErrorDialogComponentFactory,
            authDialogComponentFactory = authDialogComponentFactory,
            secretCodeComponentFactory = secretCodeComponentFactory,
            activationSuccessDialogFactory = activationSuccessDialogFactory,
            activationErrorDialogFactory = activationErrorDialogFactory,
        )
}
