/*
 * Stores the four collaborators an auto-activation component factory needs: a function that builds
 * an AutoActivationStore from component Args, success and error dialog factories, and a renewal
 * component factory.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent

class DefaultActivationComponentFactory(
    val storeFactory: (AutoActivationComponent.Args) -> AutoActivationStore,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationRenewalComponentFactory: ActivationRenewalComponent.Factory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory
) : AutoActivationComponentFactory
