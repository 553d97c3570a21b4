package unnamed

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent

/**
 * Holds the factories for the store, the success and error dialogs, and renewal.
 */
class DefaultActivationComponentFactory(
    val storeFactory: Function1<*, *>,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationRenewalComponentFactory: ActivationRenewalComponent.Factory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory
) : AutoActivationComponentFactory
