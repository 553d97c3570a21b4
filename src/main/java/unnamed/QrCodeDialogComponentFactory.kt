package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * Builds the dialog the QR code component shows in its dialog slot (the wrong-QR-code dialog);
 * its negative button and its dismissal call back into that component.
 */
internal interface QrCodeDialogComponentFactory {
    fun create(
        componentContext: ComponentContext,
        onNegativeButtonClick: () -> Unit,
        onDismissRequest: () -> Unit,
    ): ComposeComponent
}
