package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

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
        AuthDialog(type = dialogType.toAuthDialogState(), modifier = modifier)
    }
}

/** The delete-account dialog factory ComponentsMykAuthDiConnectionModule binds (AgreementLinkHandler takes it). */
class DefaultDeleteAccountDialogComponentFactory : DeleteAccountDialogComponentFactory
