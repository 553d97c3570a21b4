package unnamed

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent

/**
 * The renewal component factory: its store factory and dialog factories go straight into each
 * ActivationRenewalComponentImpl it builds (as the my-licenses child factory does).
 */
class ActivationRenewalComponentFactory(
    @JvmField val storeContext: (ActivationRenewalComponent.Args) -> ActivationRenewalStore,
    @JvmField val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    @JvmField val optionalMarker: ActivationErrorDialogFactory,
) : ActivationRenewalComponent.Factory {

    override fun create(
        context: ComponentContext,
        args: ActivationRenewalComponent.Args,
        outCallback: (ActivationRenewalFinished) -> Unit,
    ): RenderableComponent = ActivationRenewalComponentImpl(
        context,
        storeContext,
        activationSuccessDialogFactory,
        optionalMarker,
        args,
        outCallback,
    )
}
