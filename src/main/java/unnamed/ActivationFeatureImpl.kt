package unnamed

import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent

/**
 * Holds the store factory and both dialog factories for ActivationFeature (the trial auto-activation
 * component factory: the KPM root builds TrialAutoActivationImpl from them).
 */
class ActivationFeatureImpl(
    val storeFactory: (TrialAutoActivationComponent.Args) -> TrialAutoActivationStore,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory
) : ActivationFeature
