package unnamed

import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore

/**
 * Takes its collaborators through the constructor and implements QrCodeComponentFactory.
 */
internal class MykSsoComponentFactory(
    internal val storeFactory: (QrCodeComponent.Args) -> QrCodeStore,
    internal val qrCodeDialogComponentFactory: QrCodeDialogComponentFactory,
    internal val autoLoginComponentFactory: AutoLoginComponentFactory,
) : QrCodeComponentFactory
