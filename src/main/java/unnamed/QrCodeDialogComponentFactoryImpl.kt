package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * Each call builds a new wrong-QR-code dialog component (RenderableComponentContext, kind 1) on
 * the given context.
 */
internal class QrCodeDialogComponentFactoryImpl : QrCodeDialogComponentFactory {
    override fun create(
        componentContext: ComponentContext,
        onNegativeButtonClick: () -> Unit,
        onDismissRequest: () -> Unit,
    ): ComposeComponent = RenderableComponentContext(componentContext, onNegativeButtonClick, onDismissRequest)
}
