package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

/**
 * Builds the auth dialog (progress or result of signing in) that the sign-in, captcha and secret
 * code components show in their dialog slot for a MykAuthDialogType config.
 */
interface AuthDialogComponentFactory {
    fun createAuthDialog(componentContext: ComponentContext, dialogType: MykAuthDialogType): ComposeComponent
}
