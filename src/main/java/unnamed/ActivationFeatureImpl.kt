package unnamed

/**
 * Holds the store factory and both dialog factories for ActivationFeature.
 */
class ActivationFeatureImpl(
    val storeFactory: (Any?) -> Any?,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory
) : ActivationFeature
