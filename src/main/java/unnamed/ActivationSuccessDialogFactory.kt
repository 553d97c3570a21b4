package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * Builds the activation success dialog's component (DialogFactory); onDismiss runs when the dialog
 * is closed.
 */
interface ActivationSuccessDialogFactory {
    fun create(componentContext: ComponentContext, onDismiss: () -> Unit): ComposeComponent
}
