package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent

/**
 * The auth dialog factory ComponentsMykAuthDiConnectionModule binds: each dialog is the progress
 * or result dialog of its type (AuthDialog). It cannot be dismissed by the user; the owner's slot
 * closes it when the next label arrives.
 */
class DefaultAuthDialogComponentFactory : AuthDialogComponentFactory {
    override fun createAuthDialog(componentContext: ComponentContext, dialogType: MykAuthDialogType): ComposeComponent =
        AuthDialogComponent(componentContext, dialogType)
}

private class AuthDialogComponent(
    componentContext: ComponentContext,
    private val dialogType: MykAuthDialogType,
) : ComposeComponent, ComponentContext by componentContext {
    @Composable
    override fun Render(modifier: Modifier) {
        AuthDialog(type = dialogType, onDismissRequest = {})
    }
}

/** The delete-account dialog factory ComponentsMykAuthDiConnectionModule binds (AgreementLinkHandler takes it). */
class DefaultDeleteAccountDialogComponentFactory : DeleteAccountDialogComponentFactory

/**
 * The QR code dialog factory ComponentsMykAuthDiConnectionModule binds: the wrong-code dialog
 * (CommonUtils2.QrCodeDialog) for the InvalidData config. As the auth dialog, it is handed no way
 * to dismiss its owner's slot.
 */
internal class DefaultQrCodeDialogComponentFactory : QrCodeDialogComponentFactory {
    override fun create(componentContext: ComponentContext, config: DefaultQrCodeComponent.DialogConfig): ComposeComponent =
        QrCodeDialogComponent(componentContext)
}

private class QrCodeDialogComponent(
    componentContext: ComponentContext,
) : ComposeComponent, ComponentContext by componentContext {
    @Composable
    override fun Render(modifier: Modifier) {
        CommonUtils2.QrCodeDialog(onNegativeButtonClick = {}, onDismissRequest = {})
    }
}
