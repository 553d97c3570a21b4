package unnamed

/**
 * Takes its collaborators through the constructor and implements QrCodeRouter.
 */
class MykSsoComponentFactory(
    private val storeFactory: (Any?) -> Any?,
    private val qrCodeDialogComponentFactory: AlwaysFalseFunctionImpl,
    private val autoLoginComponentFactory: MarkerInterface3,
) : QrCodeRouter
