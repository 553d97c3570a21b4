package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent

/**
 * Every component created here gets the same factory instances, so all its dialogs come from one
 * shared set.
 */
internal class CaptchaComponentFactory2(
    private val storeFactory: (args: ComponentStoreArgs.CaptchaArgs) -> CaptchaStore?,
    private val authErrorDialogComponentFactory: EmptyMarkerB,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    private val secretCodeComponentFactory: SecretCodeComponentFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val activationErrorDialogFactory: MykActivationErrorDialogFactory,
) : CaptchaComponentFactory {
    /**
     * args become the store context and context the component context; outCallback receives the
     * component's output.
     */
    public fun createCaptchaComponent(
        context: ComponentContext,
        args: CaptchaComponent.Args,
        outCallback: (outCallback: CaptchaComponentOutput) -> Unit,
    ): DefaultCaptchaComponent =
        DefaultCaptchaComponent(
            componentContext = context,
            storeContext = args,
            storeFactory = storeFactory,
            output = outCallback,
            authErrorDialogComponentFactory = authErrorDialogComponentFactory,
            authDialogComponentFactory = authDialogComponentFactory,
            secretCodeComponentFactory = secretCodeComponentFactory,
            activationSuccessDialogFactory = activationSuccessDialogFactory,
            activationErrorDialogFactory = activationErrorDialogFactory,
        )
}
