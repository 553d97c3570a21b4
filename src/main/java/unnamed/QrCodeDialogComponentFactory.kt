package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent

/** Builds the dialog the QR code component shows in its dialog slot for a dialog config. */
internal interface QrCodeDialogComponentFactory {
    fun create(componentContext: ComponentContext, config: DefaultQrCodeComponent.DialogConfig): ComposeComponent
}
